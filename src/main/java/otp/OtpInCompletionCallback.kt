/*
 * Resets a PIN page when its OTP field stops being complete: the button is disabled and the error
 * text hidden.
 */
package otp

import com.mukesh.OnOtpInCompletionListener
import app.pager.setVisibleOrGone
import app.ui.binding2.PinSetupEnterPinBinding

/**
 * R8 lambda group: what a PIN page does while its code is not complete. Kind 9 (re-entry,
 * PinSetupAdapter.ReenterPinViewHolder as owner): the next button is off and no error shows.
 */
class OtpInCompletionCallback(val kind: Int, val binding: Any, val owner: Any) : OnOtpInCompletionListener {
    override fun onOtpInCompleted() {
        when (kind) {
            // Only kind 9 acts, and any other kind does nothing. For kind 9, binding must be a
            // PinSetupEnterPinBinding, or the cast throws ClassCastException.
            9 -> with(binding as PinSetupEnterPinBinding) {
                nextButton.isEnabled = false
                errorMessageTextView.setVisibleOrGone(false)
            }
        }
    }
}
