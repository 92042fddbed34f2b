/*
 * Shows a one-time-code screen for contact-center identification. About five seconds after each
 * start, it calls startIdentification on the activity-scoped view model with the phone number from
 * its arguments. The arguments are read from the fragment bundle once in onCreate into
 * OtpArguments, which later steps read for the message, phone, reference and flow. The countdown
 * is created in onStart and cancelled in onStop, so each return to the foreground begins a fresh
 * countdown. When the view model's finish event reports true, the flow decides which earlier
 * destination to pop back to.
 */
package ua.dorraren.mobile.app.ui.identification.by_contact_center

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.onboarding.benefits.BaseContactCenterOtpFragment
import app.onboarding.benefits.OtpTimerCancelHandler
import app.ui.binding2.FragmentIdentificationByContactCenterOtpCheckBinding
import app.arch.event.EventObserver
import flow.FlowType
import strings.StringDecoder
import app.logging.Logger2
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.identification.by_contact_center.viewmodel.IdentificationByContactCenterViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.onboarding3.applyTopPadding

class IdentificationByContactCenterOTPCheckFragment :
    BaseContactCenterOtpFragment(R.layout.fragment_identification_by_contact_center_otp_check) {

    /**
     * The binding is nullable, so each method that touches the view checks it first and logs a
     * warning instead of using it when it is null.
     */
    private val binding: FragmentIdentificationByContactCenterOtpCheckBinding? by ViewBindingProperty(
        FragmentIdentificationByContactCenterOtpCheckBinding::class.java,
        this
    )

    /**
     * activityViewModels scopes the view model to the host activity, so any fragment of that
     * activity asking for this type gets the same instance.
     */
    private val viewModel by activityViewModels<IdentificationByContactCenterViewModel>()

    /**
     * Holds the running countdown. It is null when none is running and is cleared both in onStop
     * and when the countdown finishes.
     */
    @JvmField var resendTimer: CountDownTimer? = null

    /**
     * Assigned in onCreate; reading it before then throws. The timer's onFinish and the
     * finish-event handler both read it.
     */
    lateinit var args: OtpArguments

    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = OtpArguments.fromBundle(arguments)
        // Swallows system back presses while this screen is shown.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
        }
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        // Disabling and removing the callback stops it from swallowing back presses once this
        // fragment is destroyed.
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        startResendTimer()
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled only while the binding is still available. Cancelling it stops
        // onFinish from starting identification after the screen is stopped.
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(25643)}")
        } else {
            resendTimer?.cancel()
            resendTimer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // applyTopPadding is called before the null check, so it receives the nullable binding.
        applyTopPadding(binding)
        val binding = this.binding ?: run {
            Logger2.warn("$this${StringDecoder.decode(25645)}")
            return
        }
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Each identification result is passed to an OtpTimerCancelHandler built around this
        // fragment.
        viewModel.identificationResult.observe(viewLifecycleOwner, EventObserver<Boolean> { OtpTimerCancelHandler(this).invoke(it) })
        viewModel.finishEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Only a true event navigates. PASS_RESET pops back to loginPassFragment and
                // REGISTRATION pops back to registryIdentificationTypeFragment. Any other or null
                // flow stays on this screen. With inclusive false, the target destination stays on
                // top of the stack.
                if (it) {
                    val nextFragmentId: Int? = when (args.flow) {
                        FlowType.PASS_RESET -> R.id.loginPassFragment
                        FlowType.REGISTRATION -> R.id.registryIdentificationTypeFragment
                        else -> {
                            null
                        }
                    }

                    if (nextFragmentId != null) {
                        findNavController().popBackStack(nextFragmentId, false)
                    }
                }
            }
        )
        binding.otpText.setText(args.message)
    }

    fun startResendTimer() {
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(25640)}")
            return
        }

        @Suppress("MagicNumber")
        val oneSecond: Long = 1000
        @Suppress("MagicNumber")
        val resendDelaySec = 5
        var secondsLeft = resendDelaySec

        // The countdown lasts 5 × 1000 = 5000 ms and ticks every 1000 ms; only onFinish does any
        // work.
        resendTimer = object : CountDownTimer(resendDelaySec * oneSecond, oneSecond) {

            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
            }

            override fun onFinish() {
                resendTimer = null

                // If the arguments have no phone, the countdown ends without starting
                // identification.
                val phone = args.phone ?: return

                viewModel.startIdentification(
                    this@IdentificationByContactCenterOTPCheckFragment,
                    phone,
                    args.reference ?: StringDecoder.decode(21035),
                    args.flow
                )
            }
        }
            .start()
    }

    data class OtpArguments(
        val flow: FlowType? = FlowType.PASS_RESET,
        val message: String? = null,
        val reference: String? = null,
        val phone: String? = null
    ) {
        companion object ArgumentsFactory {

            fun fromBundle(bundle: Bundle?): OtpArguments {
                val flow: FlowType? = if (bundle != null) {
                    val flowKey = StringDecoder.decode(4367)
                    // On API 33 and later the typed getSerializable is used. Older versions use
                    // the untyped call with a safe cast, which yields null if the stored value is
                    // not a FlowType.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(flowKey, FlowType::class.java)
                    } else {
                        bundle.getSerializable(flowKey) as? FlowType
                    }
                } else {
                    null
                }
                // Missing keys or a null bundle give null message, reference and phone.
                return OtpArguments(
                    flow,
                    bundle?.getString(StringDecoder.decode(4368)),
                    bundle?.getString(StringDecoder.decode(4369)),
                    bundle?.getString(StringDecoder.decode(4370))
                )
            }
        }
    }
}
