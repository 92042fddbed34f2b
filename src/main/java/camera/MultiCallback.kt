package camera

import android.content.Context
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import androidx.lifecycle.viewModelScope
import app.ui.binding2.FragmentCommonOtpBinding
import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.ui.binding2.PinSetupEnterPinBinding
import kotlinx.coroutines.launch
import com.mukesh.OnOtpCompletionListener
import welcome.IdentityParams
import strings.StringDecoder
import app.ui.util.resolveAttrData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.card_pin_setup.PinSetupAdapter
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment
import app.pager.setVisibleOrGone
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback; [kind] selects which behaviour runs and what [first] and [second] hold.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
)
    :
    OnOtpCompletionListener
{
    // Any code change resets the screen. It disables next, hides the error and restores the main
    // text colour.
    fun onCodeChanged(code: String) {
        val binding = first as PinSetupEnterPinBinding
        val viewHolder = second as PinSetupAdapter.ReenterPinViewHolder

        binding.nextButton.isEnabled = false
        binding.errorMessageTextView.setVisibleOrGone(false)

        val textColor = viewHolder.itemView.context.resolveAttrData(R.attr.colorTextViewMain)
        binding.pinEnterView.setTextColor(textColor)
    }

    // Kind 10 expects the binding in first. Other kinds expect the fragment in first, so the order
    // is swapped.
    override fun onOtpCompleted(otp: String) {
        when (kind) {
            10 -> {
                val binding = first as FragmentCommonOtpBinding
                val fragment = second as MiviRixOTPFragment

                // Resend is disabled as soon as a code is entered, and nothing here re-enables it.
                binding.buttonSendAgain.isEnabled = false

                val otpView = binding
                    .otpView

                // The code is read before the reset below. Kind 10 uses the view text and ignores
                // otp.
                val code = otpView
                    .text
                    .toString()

                otpView.setText(StringDecoder.decode(17429))

                val model = fragment.viewModel
                val args = fragment.args
                val operationId = model.processId

                // Without an operation id nothing is sent and loading is not set, but the field is
                // still cleared.
                if (operationId != null) {
                    model.setLoading(true)
                    model.verifyOTP(code, fragment)
                }
            }

            else -> {
                val fragment = first as RegistryOTPFragment
                val binding = second as FragmentRegistryOtpNgBinding

                val model = fragment
                    .viewModel

                // Stored before the field is reset below.
                model.otpCode = otp

                binding.otpView.setText(StringDecoder.decode(17429))

                // A fragment with no context skips proceeding.
                fragment
                    .context
                    ?.let { context ->
                        fragment
                            .viewModel
                            .handleNavigation(R.layout.fragment_registry_otp, IdentityParams(context))
                    }
            }
        }
    }
}
