/*
 * Resets the code entry for a new attempt: it clears the input, hides the error, re-enables typing
 * and disables the resend button. It then posts Event(true) to the view model's toggleTimer, which
 * the fragment passes to TimerToggleHandler.
 */
package ua.dorraren.mobile.app.ui.deposit_open.otp

import android.view.View
import app.ui.binding2.FragmentCommonOtpBinding
import app.arch.event.Event
import app.pager.setVisible
import strings.StringDecoder

internal class ResendOtpAction(
    private val binding: FragmentCommonOtpBinding,
    private val fragment: MiviRixOTPFragment,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        binding.otpView.setText(StringDecoder.decode(19722))
        binding.errorMessageTextView.setVisible(false)
        binding.otpView.isEnabled = true
        binding.buttonSendAgain.isEnabled = false
        val viewModel = fragment.viewModel
        // Fails when the screen arguments have not been read yet
        fragment.args
        viewModel.toggleTimer.value = Event(true)
    }
}
