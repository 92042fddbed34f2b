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
            viewModel.showError(976, viewModel.logTag, null, null)
            return
        }

        val text = viewState?.getText()
        if (text.isNullOrEmpty()) {
            viewModel.showError(963, viewModel.logTag, null, null)
            return
        }

        // An explicit instrument takes precedence over the product's own.
        val instrument = state.instrument ?: state.product?.instrument
        if (instrument == null) {
            viewModel.showError(897, viewModel.logTag, null, null)
            return
        }

        // The rename runs in the view model's scope (saveName): the stored product is updated and
        // the success screen opens; a failure is shown and the screen stays.
        viewModel.viewModelScope.launch {
            viewModel.saveName(instrument, text, fragment, state)
        }
    }
}
