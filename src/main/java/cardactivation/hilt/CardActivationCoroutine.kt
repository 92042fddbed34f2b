/*
 * Runs the activation request inside the view model's scope and routes the result. The loader is
 * shown before the call and hidden after it whatever the outcome. On success the returned product
 * is stored and the PIN entry screen opens with three arguments. On failure the resource goes to
 * the error display.
 */
package cardactivation.hilt

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.state.FlowType
import kotlinx.coroutines.CoroutineScope
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_activation.CardActivationViewModel

/**
 * Card activation as the coroutine block CardActivationClickHandler launches in the view
 * model's scope: sends the entered CVV to POST .../cards/{productHashId}/activate; on success the
 * returned product is stored and the PIN setup opens for the card in its CARD_ACTIVATION flow,
 * which steps back to [popUpToId] (the tab the activation was started from). A failure goes to
 * the view model's error display. Without a hashId nothing is sent.
 */
class CardActivationCoroutine(
    val viewModel: CardActivationViewModel,
    val instrument: Instrument,
    val cvv: String?,
    val fragment: Fragment,
    val popUpToId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null hashId returns before setLoading, so no loader is shown and no request is made.
        val hashId = instrument.hashId ?: return
        viewModel.setLoading(true)
        val result = viewModel.cardRepository.activateCard(hashId, cvv)
        // The loader is hidden before the result is inspected, so both branches end with it off.
        viewModel.apiDelegate.hideLoader()
        when (result) {
            is Resource.Success -> {
                val product = result.data.product
                // A null product skips the storage update, but the navigation below still happens.
                product?.let { viewModel.storage.upsertProduct(it) }
                // findNavController needs the fragment to still be attached to a navigation host
                // when the request finishes.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.enterCardPinFragment,
                    bundleOf(
                        StringDecoder.decode(19706) to (product?.instrument ?: instrument),
                        StringDecoder.decode(19708) to FlowType.CARD_ACTIVATION,
                        StringDecoder.decode(19709) to popUpToId
                    )
                )
            }
            is Resource.Failure -> viewModel.apiDelegate.postFailure(result)
        }
    }
}
