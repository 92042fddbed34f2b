/*
 * Handles a completed PIN entry by kind. For kind 5, it asks the adapter's validator about the
 * re-entered code and sets the next button and the error text from the returned state.
 */
package completion

import com.mukesh.OnOtpCompletionListener
import app.pager.setVisibleOrGone
import app.ui.binding2.PinSetupEnterPinBinding
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.card_pin_setup.PinSetupAdapter

/**
 * R8 lambda group: what a PIN page does once its code is complete. Kind 5 (re-entry page): the
 * adapter's validator checks the re-entered PIN; the next button is on only when it is accepted,
 * and a failure shows its text. With no validator the button stays off.
 */
class ReenterPinCompletionListener(
    val kind: Int,
    val adapter: Any,
    val binding: Any,
    val owner: Any
) : OnOtpCompletionListener {
    override fun onOtpCompleted(otp: String) {
        when (kind) {
            5 -> {
                val pinState = (adapter as PinSetupAdapter).validator?.validateReentry(otp)
                val pinBinding = binding as PinSetupEnterPinBinding
                // Only an Idle state enables the button. Failed, any other state, and the null
                // that comes from a missing validator all disable it.
                pinBinding.nextButton.isEnabled = pinState is LoadState.Idle
                if (pinState is LoadState.Failed) {
                    pinBinding.errorMessageTextView.setVisibleOrGone(true)
                    pinBinding.errorMessageTextView.setText(pinState.code)
                } else {
                    // Any result that is not Failed, including null, hides a message left over
                    // from an earlier attempt.
                    pinBinding.errorMessageTextView.setVisibleOrGone(false)
                }
            }
        }
    }
}
