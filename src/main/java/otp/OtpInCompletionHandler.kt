/*
 * Resets a PIN page when its OTP field stops being complete: the button is disabled and the error
 * text hidden.
 */
package otp

import com.mukesh.OnOtpInCompletionListener
import app.pager.setVisibleOrGone
import app.ui.binding2.PinSetupEnterPinBinding

/**
 * R8 lambda group: what a PIN page does while its code is not complete. Kind 26 (first entry,
 * PinSetupAdapter.EnterPinViewHolder): the next button is off and no error shows.
 */
class OtpInCompletionHandler(val target: Any, val kind: Int) : OnOtpInCompletionListener {
    override fun onOtpInCompleted() {
        when (kind) {
            // Only kind 26 acts, and any other kind does nothing. For kind 26, target must be a
            // PinSetupEnterPinBinding, or the cast throws ClassCastException.
            26 -> with(target as PinSetupEnterPinBinding) {
                nextButton.isEnabled = false
                errorMessageTextView.setVisibleOrGone(false)
            }
        }
    }
}
