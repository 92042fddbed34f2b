package ua.dorraren.mobile.app.ui.welcome.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import camera.MultiCallback
import app.ui.util.AnalyticsTracker
import app.ui.util.AppFormatter
import app.ui.util.UiUtils
import app.ui.util.showProgressDialog
import app.ui.binding2.FragmentRegistryOtpNgBinding
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.model.card_fields.FieldValue
import javax.inject.Inject
import logging.Logger
import app.ui.handlers.NavigationClickListener
import app.onboarding.base.FragmentLiveDataObserver
import app.security.EncryptedPreferences
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import cn.iwgang.simplifyspan.SimplifySpanBuild
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import welcome.HiltRegistryOtpFragment
import welcome.OtpCountDownTimer
import welcome.OtpFocusHandler
import welcome.PhoneStatusHandler
import welcome.RegistryOtpClickHandler
import app.onboarding3.applyTopPadding

/**
 * Registration step for entering the OTP.
 */
class RegistryOTPFragment : HiltRegistryOtpFragment(R.layout.fragment_registry_otp_ng), OnClickableSpanListener {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var encryptedPreferences: EncryptedPreferences

    val binding: FragmentRegistryOtpNgBinding? by ViewBindingProperty(FragmentRegistryOtpNgBinding::class.java, this)
    val viewModel by activityViewModels<RegistryActivityViewModel>()

    /**
     * Do NOT forget to clean your refs!
     */
    override fun onDestroyView() {
        // LiveData replays its latest value to new observers. Resetting the state to empty keeps a
        // recreated view from showing the old status.
        viewModel.stateEvent.value = FieldValue.EmptyField()
        // The timer must not tick after the view is gone. Clearing the reference lets the next
        // onViewCreated start a fresh one.
        resendTimer?.cancel()
        resendTimer = null

        super.onDestroyView()
    }


    /**
     * Called when the fragment is visible to the user and actively running.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding
        if (binding == null) {
            Logger.log(this.toString() + StringDecoder.decode(5497))
        } else {
            // focus the OTP input
            binding.otpView.requestFocus()
            // Focus is requested right away, and a second task is posted to run 250 ms later on
            // the input view.
            binding.otpView.postDelayed(com.google.android.material.textfield.a_2(binding, 14), 250L)
        }
    }

    /**
     * Resend OTP
     */
    override fun onClick(tv: android.widget.TextView?, clickableSpan: CustomClickableSpan?) {
        // A resend only happens while the view exists. Otherwise it is logged and no challenge is
        // posted.
        val binding = binding
        if (binding == null) {
            Logger.log(this.toString() + StringDecoder.decode(5498))
        } else {
            // clear current text
            val text = StringDecoder.decode(5499)
            val otpView = binding.otpView
            // The old code is cleared and the input re-enabled before the new challenge, so the
            // next entry starts empty.
            otpView.setText(text)
            otpView.isEnabled = true

            // new status
            viewModel.stateEvent.value = FieldValue.EmptyField()

            // post challenge
            showProgressDialog()
            viewModel.postLoginChallenge(false, true)

            // log view event
            analyticsTracker.logEventAsync(StringDecoder.decode(5500))
        }
    }

    /**
     * Called when the Fragment is no longer resumed.
     */
    override fun onPause() {
        super.onPause()

        // Infer the input method is no longer required. Hide it.
        UiUtils.hideKeyboard(this)
    }

    /**
     * Called immediately after [.onCreateView] has returned, but before any saved state
     * has been restored in to the view. This gives subclasses a chance to initialize themselves once they know
     * their view hierarchy has been completely created.
     *
     * @param savedState Saved instance state bundle
     * @param view The View returned by [.onCreateView].
     */
    override fun onViewCreated(view: View, savedState: Bundle?) {
        applyTopPadding(binding)

        val binding = binding
        if (binding == null) {
            Logger.log(this.toString() + StringDecoder.decode(5503))
        } else {
            // setup custom stuff
            viewModel.bindView(requireActivity(), viewLifecycleOwner)


            /**
             * Bind Navigation button listeners
             */
            binding.toolbar.setNavigationOnClickListener(NavigationClickListener(3, this))

            /**
             * Support Contact Center
             */
            binding.supportChip.setDebouncedClickListener(RegistryOtpClickHandler(this))

            /**
             * Setup title
             */
            val titleBuilder = SimplifySpanBuild(requireContext().getString(R.string.input_otp_step_subtitle_ng))
            val phoneSpan = SpecialTextUnit(
                StringDecoder.decode(5507) + AppFormatter.formatAccountNumber(viewModel.getEncryptionKey(), false)
            )
            phoneSpan.useTextBold()
            phoneSpan.setSpecialTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextMainNG))
            titleBuilder.append(phoneSpan)
            // The title is the subtitle text followed by a highlighted, colored span with the
            // formatted number.
            val otpTitle = titleBuilder.build()

            binding.phoneTextView.text = otpTitle

            /**
             * Setup OTP input listener
             */
            binding.otpView.setOtpCompletionListener(MultiCallback(11, this, binding))

            /**
             * Listen for status change
             */
            viewModel.stateEvent.observe(
                viewLifecycleOwner,
                FragmentLiveDataObserver(29, PhoneStatusHandler(binding))
            )

            /**
             * Validation Focus controller
             */
            viewModel.otpValidationFocus.observe(
                viewLifecycleOwner,
                EventObserver(OtpFocusHandler(this, binding))
            )

            /**
             * Resend countdown timer
             */
            resendTimer = OtpCountDownTimer(this)
                .also { timer ->
                    // start timer
                    timer.start()
                }
        }
    }

    /**
     * This is null whenever no view exists, either before onViewCreated or after onDestroyView.
     */
    var resendTimer: CountDownTimer? = null
}
