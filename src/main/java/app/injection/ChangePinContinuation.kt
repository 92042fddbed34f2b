package app.injection

import androidx.fragment.app.Fragment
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
    // The old error is cleared only after the request returns, just before a failure sets a new
    // one.
    apiDelegate.clearError()
    when (setInstrumentPin) {
        is Resource.Failure -> {
            apiDelegate.handleFailure(setInstrumentPin)
            // On failure this returns without navigating, and loading is not reset here.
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
