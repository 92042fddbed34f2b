/*
 * Handles the two callbacks of the PIN setup pager. After the first entry it stores the PIN on the
 * fragment's view model and scrolls the pager forward. After confirmation it builds success-screen
 * arguments and launches the PIN request. Both callbacks read the fragment's viewModel and args,
 * so the fragment must be set up before the adapter fires them. Only PIN_CHANGE and
 * CARD_ACTIVATION start a request; any other flow type is only logged.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup

import androidx.lifecycle.viewModelScope
import app.ui.state.FlowType as CardPinSetupType
import app.ui.binding2.CardPinSetupEnterPinBinding
import kotlinx.coroutines.launch
import logging.Logger
import app.injection.ChangePinContinuation
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment
import app.pager.scrollToNextPage

class CardPinStepListener(
    val fragment: EnterCardPinFragment,
    val binding: CardPinSetupEnterPinBinding,
) : PinSetupAdapter.PinStepListener {

    override fun onFirstPinEntered(pin: String) {
        // EnterPinValidator.validateReentry compares the second entry with this stored PIN, so it
        // must be set before the pager shows the reentry page.
        fragment.viewModel.pin = pin
        binding.pinEnterViewPager.scrollToNextPage(1)
    }

    override fun onPinConfirmed(pin: String) {
        when (fragment.args.type) {
            CardPinSetupType.PIN_CHANGE, CardPinSetupType.CARD_ACTIVATION -> {
                val viewModel = fragment.viewModel
                // A decoded constant is used when args carry no instrument or the instrument gives
                // no hashId.
                val hashId = fragment.args.instrument?.hashId
                    ?: strings.StringDecoder.decode(9615)
                // Each of the three texts uses the card-activation resource for CARD_ACTIVATION
                // and the generic PIN resource otherwise, which inside this branch means
                // PIN_CHANGE.
                val successToolbarTitle = fragment.args.type.let { type ->
                    when (type) {
                        CardPinSetupType.CARD_ACTIVATION -> R.string.text_card_activation_pin_card_setup_toolbar_title
                        else -> R.string.text_pin_card_setup_toolbar_title
                    }
                }
                val successTitle = fragment.args.type.let { type ->
                    when (type) {
                        CardPinSetupType.CARD_ACTIVATION -> R.string.text_card_activation_pin_card_setup_success_title
                        else -> R.string.text_pin_card_setup_success_title
                    }
                }
                val successDescription = fragment.args.type.let { type ->
                    when (type) {
                        CardPinSetupType.CARD_ACTIVATION -> R.string.text_card_activation_pin_card_setup_success_subtitle
                        else -> R.string.text_pin_card_setup_success_subtitle
                    }
                }
                val successFragmentArgs = SuccessFragment.Args(
                    titleRes = successToolbarTitle,
                    subtitleRes = successTitle,
                    messageRes = successDescription,
                    buttonRes = R.string.payment_flow_success_done_button,
                    navigationAction = NavigationAction.PopBackStack(action = fragment.args.step),
                )
                // The work runs in viewModelScope, so clearing the view model cancels it; the
                // continuation receives the confirmed PIN, the hashId and the prepared success
                // arguments.
                viewModel.viewModelScope.launch(block = ChangePinContinuation(viewModel, hashId, pin, fragment, successFragmentArgs, null))
            }
            else -> Logger.d(
                strings.StringDecoder.decode(9614) + fragment.args.type.name,
            )
        }
    }
}
