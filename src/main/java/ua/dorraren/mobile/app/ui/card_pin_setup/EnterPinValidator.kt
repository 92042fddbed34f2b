/*
 * Maps each PIN entry to a LoadState: Loading while input is incomplete, Failed with a message
 * resource for a rejected entry, and Idle when the entry is accepted. The reentry check compares
 * against the PIN the first step stored on the fragment's view model.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R
import app.pager.isNumeric

class EnterPinValidator(
    val fragment: EnterCardPinFragment,
) : PinSetupAdapter.PinValidator {

    override fun validatePin(pin: String?): LoadState {
        return when {
            // Partial input such as "12" returns Loading rather than Failed, so no error appears
            // while typing.
            pin == null || pin.length != 4 -> LoadState.Loading
            !pin.isNumeric() -> LoadState.Failed(
                R.string.text_pin_card_setup_enter_pin_error_inconsistent,
            )
            pin == strings.StringDecoder.decode(10025) -> LoadState.Failed(
                R.string.text_pin_card_setup_enter_pin_error_inconsistent,
            )
            else -> LoadState.Idle
        }
    }

    override fun validateReentry(pin: String?): LoadState {
        val enteredPin: String? = fragment.viewModel.pin
        return when {
            enteredPin.isNullOrEmpty() || pin.isNullOrEmpty() -> LoadState.Loading

            // For example, a first PIN of 1234 and a second entry of 1243 give the mismatch error.
            enteredPin != pin -> LoadState.Failed(
                R.string.text_pin_card_setup_reenter_pin_error_does_not_match,
            )

            else -> LoadState.Idle
        }
    }
}
