package app.injection

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.InstrumentPinSetupRequest
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_pin_setup.EnterCardPinViewModel
import ua.dorraren.mobile.app.ui.success.SuccessFragment

private suspend fun EnterCardPinViewModel.changePin(
    cardId: String,
    pin: String,
    fragment: Fragment,
    args: SuccessFragment.Args,
) {
    setLoading(true)
    val setInstrumentPin = repository.setInstrumentPin(cardId, InstrumentPinSetupRequest(pin))
    // The loader is hidden only after the request returns, before a failure is shown.
    apiDelegate.hideLoader()
    when (setInstrumentPin) {
        is Resource.Failure -> {
            apiDelegate.postFailure(setInstrumentPin)
            // On failure this returns without navigating.
            return
        }

        is Resource.Success -> {
            // Navigates only on success, passing args as the bundle and no nav options or extras.
            fragment.findNavController()
                .navigate(
                    R.id.action_enterCardPinFragment_to_enterCardPinSuccessFragment,
                    args.toBundle(),
                    null,
                    null
                )
        }
    }
}

/**
 * The change-PIN request as the coroutine block CardPinStepListener launches in the view model's
 * scope: sets [pin] on card [cardId], then opens the success screen with [args]. The last
 * argument is the completion R8 passed; the launcher supplies its own.
 */
class ChangePinContinuation(
    val viewModel: EnterCardPinViewModel,
    val cardId: String,
    val pin: String,
    val fragment: Fragment,
    val args: SuccessFragment.Args,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePin(cardId, pin, fragment, args)
}
