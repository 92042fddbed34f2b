/*
 * Shows the one-time code entry step of deposit opening and drives its resend button. Arguments
 * are read from the bundle in onCreate and must be set before onViewCreated and ResendOtpAction
 * read them. A completed code disables the input and goes to the shared view model's verifyOTP.
 * TimerToggleHandler and OtpStateHandler react to the view model's toggleTimer and
 * fieldValueLiveData, and updateResendButton turns a remaining count into minutes and seconds.
 */
package ua.dorraren.mobile.app.ui.deposit_open.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import app.ui.binding2.FragmentCommonOtpBinding
import app.deposit.otp.DepositOtpHiltFragment
import app.deposit.otp.OtpStateHandler
import app.deposit.otp.TimerToggleHandler
import app.dialog.MessageDialogs
import app.arch.event.EventObserver
import app.pager.getStringOrNull
import app.pager.setDebouncedClickListener
import app.pager.setVisible
import app.onboarding3.applyTopPadding
import javax.inject.Inject
import app.ui.util.hideKeyboard
import app.ui.util.UiUtils.showKeyboard
import kotlinx.parcelize.Parcelize
import logging.Logger
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MiviRixOTPFragment : DepositOtpHiltFragment(R.layout.fragment_common_otp) {
    @Inject
    lateinit var preferences: EncryptedPreferences

    @Inject
    lateinit var messageDialogs: MessageDialogs

    lateinit var args: Args
    /**
     * Cancelled and set to null in onDestroy so no further ticks reach the fragment.
     */
    var resendTimer: CountDownTimer? = null

    /**
     * The methods below log and return early when this is null.
     */
    val binding: FragmentCommonOtpBinding? by ViewBindingProperty(FragmentCommonOtpBinding::class.java, this)

    /**
     * Scoped to the nav_graph_deposit_open graph, so fragments in that graph share one instance
     * while the graph stays on the back stack.
     */
    val viewModel by hiltNavGraphViewModels<MiviRixViewModel>(R.id.nav_graph_deposit_open)

    var needsFocus = true

    @Parcelize
    data class Args(
        val titleRes: Int? = null,
        val phone: String? = null,
        val resendDelay: Int = -1,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // With a bundle but no stored key, titleRes becomes 0 and resendDelay -1. Without a
        // bundle, titleRes and phone are null. A resendDelay below 0 hides the resend button.
        args = Args(
            bundle?.getInt(StringDecoder.decode(30749), 0),
            bundle?.getString(StringDecoder.decode(27802), null),
            bundle?.getInt(StringDecoder.decode(30751), -1) ?: -1,
        )

        // Add on back pressed callback.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back press pops this destination instead of using the activity's default handling.
            // The callback is tied to this fragment's lifecycle.
            findNavController().popBackStack()
        }.isEnabled = true
    }

    override fun onDestroy() {
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val binding = binding
        if (binding == null) {
            Logger.log("$this" + StringDecoder.decode(27805))
            return
        }
        binding.otpView.requestFocus()
        // The keyboard is requested 250 ms later through the view's message queue, after focus was
        // requested above.
        binding.otpView.postDelayed({ showKeyboard(binding.otpView) }, 250L)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        applyTopPadding(binding)

        val binding = binding
        if (binding == null) {
            Logger.log("$this" + StringDecoder.decode(27807))
            return
        }

        viewModel.observe(requireActivity(), viewLifecycleOwner)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        (args.titleRes.let { id ->
            binding.root.context.getStringOrNull(id)
        })?.let { binding.toolbar.title = it }

        // Subtitle
        binding.phoneTextView.text =
            resources.getString(R.string.input_otp_step_subtitle, preferences.readSeventhValue())

        val otpView: OtpView = binding.otpView
        // Disabling the input stops edits while the code is being verified. The incomplete
        // listener below re-enables it once the entered code is no longer complete.
        val otpCompleted: (String) -> Unit = {
            binding.otpView.isEnabled = false
            binding.errorMessageTextView.setVisible(false)
            viewModel.verifyOTP(it, this@MiviRixOTPFragment)
        }
        otpView.setOtpCompletionListener(otpCompleted)
        otpView.setOtpInCompletionListener { binding.otpView.isEnabled = true }

        // Debounced so rapid taps do not run the resend action several times.
        binding.buttonSendAgain.setDebouncedClickListener(ResendOtpAction(binding, this@MiviRixOTPFragment))

        viewModel.toggleTimer.observe(viewLifecycleOwner, EventObserver(TimerToggleHandler(this)))

        viewModel.fieldValueLiveData.observe(viewLifecycleOwner, OtpStateHandler(binding, this))
    }

    /**
     * Resend timer and button text update
     */
    fun updateResendButton(timerValue: Long) {
        val binding = binding
        if (binding == null) {
            Logger.log("$this" + StringDecoder.decode(27796))
            return
        }

        with(binding.buttonSendAgain) {
            // Hidden when resendDelay is negative, as with the default -1. The text is only
            // updated while the button is visible.
            setVisible(args.resendDelay >= 0)
            if (isVisible) {
                val buttonText: CharSequence
                // Zero or negative values mean the countdown is over, so the rotate icon returns
                // and the button is enabled.
                if (timerValue > 0L) {
                    isEnabled = false
                    // Hours are dropped. For example, 3725 gives 3725 % 3600 = 125, so 2 minutes
                    // and 125 % 60 = 5 seconds.
                    val minutes = timerValue % 3600 / 60
                    val seconds = timerValue % 60
                    icon = null
                    buttonText = getString(
                        R.string.input_otp_step_button_send_again_in,
                        String.format(StringDecoder.decode(27798), minutes, seconds),
                    )
                } else {
                    icon = this@MiviRixOTPFragment.resources
                        .getDrawable(R.drawable.ic_rotate_left, binding.root.context.theme)
                    isEnabled = true
                    buttonText = this@MiviRixOTPFragment.resources
                        .getText(R.string.input_otp_step_button_send_again)
                }
                text = buttonText
            }
        }
    }
}
