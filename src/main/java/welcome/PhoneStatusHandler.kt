/*
 * Updates the OTP screen's error line from a status value, chosen by its FieldValue subtype.
 */
package welcome

import app.pager.setVisibleOrGone
import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.model.card_fields.FieldValue

class PhoneStatusHandler(
    private val binding: FragmentRegistryOtpNgBinding
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // CardField and PanField both show their text, and only PanField also disables OTP entry;
        // ExpiryField and CvvField change nothing; anything else, null included, hides the
        // message.
        when (it) {
            is FieldValue.CardField -> {
                binding.errorMessageTextView.setVisibleOrGone(true)
                binding.errorMessageTextView.text = it.text
            }
            is FieldValue.PanField -> {
                binding.errorMessageTextView.setVisibleOrGone(true)
                binding.errorMessageTextView.text = it.text
                binding.otpView.isEnabled = false
            }
            // These states leave the error message as it is
            is FieldValue.ExpiryField,
            is FieldValue.CvvField -> Unit
            else -> binding.errorMessageTextView.setVisibleOrGone(false)
        }
    }
}
