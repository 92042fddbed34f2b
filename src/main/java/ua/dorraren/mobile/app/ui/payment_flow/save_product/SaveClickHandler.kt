package ua.dorraren.mobile.app.ui.payment_flow.save_product

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.util.loadstate.LoadState
import kotlinx.coroutines.launch

/**
 * Checks run in order and stop at the first failure: validation state, then non-empty text, then a
 * target instrument.
 */
class SaveClickHandler(private val fragment: SaveProductFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        val fragment = fragment
        val viewModel = fragment.viewModel
        val state = fragment.productState

        val viewState = viewModel.viewState.value
        // A null viewState also fails here, so saving before any input shows 976.
        if (viewState?.state != LoadState.Idle) {
            viewModel.showError(976)
            return
        }

        val text = viewState?.getText()
        if (text.isNullOrEmpty()) {
            viewModel.showError(963)
            return
        }

        // An explicit instrument takes precedence over the product's own.
        val instrument = state.instrument ?: state.product?.instrument
        if (instrument == null) {
            viewModel.showError(897)
            return
        }

        // Data is refreshed only after a successful rename, and then the screen is left. A false
        // result or any exception shows code -1 and stays on this screen.
        viewModel.viewModelScope.launch {
            try {
                val renamed = viewModel.repository.requestSetInstrumentName(
                    instrument = instrument,
                    name = text
                )
                if (!renamed) {
                    viewModel.showError(-1)
                    return@launch
                }
                viewModel.repository.forceRefreshAll()
                fragment.findNavController().popBackStack()
            } catch (e: Exception) {
                viewModel.showError(
                    code = -1,
                    tag = viewModel.logTag,
                    message = e.message,
                    error = null
                )
            }
        }
    }
}
