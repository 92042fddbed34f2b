/*
 * Maps each OTP field state onto the screen. Most states put their text in the error view. An
 * expiry state locks the input, clears the OTP and shows a stop dialog whose button is handled by
 * DepositOtpTabNavigation. A named state shows its text, locks the input, stops the resend
 * countdown and resets the resend button.
 */
package app.deposit.otp

import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.logging.Logger2
import app.model.card_fields.FieldValue
import app.pager.ViewExtensions
import app.ui.binding2.FragmentCommonOtpBinding
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment

// Applies each new OTP input state to the screen
internal class OtpStateHandler(private val binding: FragmentCommonOtpBinding, private val fragment: MiviRixOTPFragment) : Function1<FieldValue, Unit> {
    override fun invoke(fieldValue: FieldValue) {
        // needsFocus starts as true for every state and is switched off only in the NamedField
        // branch.
        var needsFocus = true
        fragment.needsFocus = needsFocus

        if (fieldValue is FieldValue.CardField) {
            // The CardField, CvvField and PanField branches act the same way; they differ only in
            // the type matched.
            ViewExtensions.setTextOrHideString(binding.errorMessageTextView, fieldValue.text)
        } else if (fieldValue is FieldValue.CvvField) {
            ViewExtensions.setTextOrHideString(binding.errorMessageTextView, fieldValue.text)
        } else if (fieldValue is FieldValue.PanField) {
            ViewExtensions.setTextOrHideString(binding.errorMessageTextView, fieldValue.text)
        } else if (fieldValue is FieldValue.ExpiryField) {
            ViewExtensions.setVisibleOrGone(binding.errorMessageTextView, false)
            // Resend and OTP entry are both disabled before the dialog, so no further input is
            // possible even when the dialog is skipped.
            binding.buttonSendAgain.isEnabled = false
            binding.otpView.isEnabled = false
            binding.otpView.setText(strings.StringDecoder.decode(1883))

            val fragmentBinding = fragment.binding
            // If the fragment has no binding, there is no context for the dialog, so a warning is
            // logged and the method returns with the controls already locked.
            if (fragmentBinding == null) {
                Logger2.warn(fragment.toString() + strings.StringDecoder.decode(1884))
                return
            }
            val messageDialogs: MessageDialogs = fragment.messageDialogs

            val root = fragmentBinding.root
            val context = root.context

            messageDialogs.showFromFragment(fragment, DialogType.STOPSIGN, null,
                    context.getString(R.string.input_otp_step_otp_error_attempts_exhausted),
                    context.getString(R.string.global_text_goto_main),
                    DepositOtpTabNavigation(fragment))
        } else if (fieldValue is FieldValue.NamedField) {
            ViewExtensions.setTextOrHideString(binding.errorMessageTextView, fieldValue.text)
            // This overrides the true value stored at the top of invoke.
            fragment.needsFocus = false
            binding.otpView.isEnabled = false
            binding.otpView.setText(strings.StringDecoder.decode(1883))

            val timer = fragment.resendTimer
            // The timer is cancelled before the reference is dropped, so a running countdown stops
            // instead of ticking on unreferenced.
            if (timer != null) {
                timer.cancel()
            }
            fragment.resendTimer = null

            // A value of 0L passes zero remaining time to the resend button update.
            fragment.updateResendButton(0L)
        } else {
            // Any other state simply hides the error message.
            ViewExtensions.setVisibleOrGone(binding.errorMessageTextView, false)
        }

    }
}
