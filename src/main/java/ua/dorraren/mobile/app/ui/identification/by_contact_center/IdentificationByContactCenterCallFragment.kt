/*
 * Drives the contact-center identification screen. onCreate reads the arguments, and onStart
 * starts a five-second timer. When the timer finishes and an OTP code was passed, it asks the
 * activity-scoped view model to start identification. onStop cancels the timer and the view
 * model's pending job, so a later onStart begins a fresh countdown. onViewCreated sets the title
 * by flow and observes the view model's result, item and finish events. It also fills the benefits
 * list and puts the formatted phone number on the call button.
 */
package ua.dorraren.mobile.app.ui.identification.by_contact_center

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import app.address.QuickAction
import app.arch.event.EventObserver
import app.list.items.IntValue
import app.logging.Logger2
import app.onboarding.benefits.BaseContactCenterCallFragment
import app.onboarding.benefits.BenefitItem
import app.onboarding.benefits.BenefitRendererRegistry
import app.onboarding.benefits.CallListUpdateHandler
import app.onboarding.benefits.CallRetryHandler
import app.onboarding.benefits.CallTimerCancelHandler
import app.onboarding.benefits.ContactCenterCallCallback
import app.onboarding3.applyTopPadding
import app.pager.ViewExtensions
import app.security.EncryptedPreferences
import app.ui.actions.ActionClickListener
import app.ui.binding2.ContactCenterCallerBinding
import app.ui.state.SwitchObserver
import app.ui.util.AppFormatter
import app.ui.util.IntentUtils
import flow.FlowType
import javax.inject.Inject
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.identification.by_contact_center.viewmodel.IdentificationByContactCenterViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class IdentificationByContactCenterCallFragment : BaseContactCenterCallFragment(R.layout.fragment_identification_by_contact_center_caller_ng) {

	@Inject
	lateinit var presenter: IntentUtils
	@Inject
	lateinit var encryptedPreferences: EncryptedPreferences

	private val binding by ViewBindingProperty(ContactCenterCallerBinding::class.java, this)
	private val viewModel: IdentificationByContactCenterViewModel by activityViewModels()

	/**
	 * Set in onCreate, so it must not be read before then or lateinit throws.
	 */
	private lateinit var callArgs: CallArgs
	/**
	 * Kept so onStop can cancel the countdown. onFinish also clears it.
	 */
	@JvmField var countdownTimer: CountDownTimer? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		callArgs = CallArgs.fromBundle(arguments)
	}

	override fun onStart() {
		super.onStart()
		startCountdown()
	}

	override fun onStop() {
		super.onStop()
		// The timer and pending job are stopped only while a binding exists; otherwise the stop is
		// just logged.
		if (binding == null) {
			Logger2.forest.log("$this${StringDecoder.decode(25815)}")
		} else {
			countdownTimer?.cancel()
			countdownTimer = null
			viewModel.cancelPendingJob()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		applyTopPadding(binding)

		// This local shadows the property as non-null for the rest of setup. Returning early skips
		// all observers when there is no view.
		val binding = binding ?: run {
			Logger2.forest.log("$this${StringDecoder.decode(25817)}")
			return
		}

		viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
		binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))

		// Only REGISTRATION gets the registry title. Any other flow, including null, uses the
		// default title.
		binding.titleText.text = getString(
			when (callArgs.flow) {
				FlowType.REGISTRATION -> R.string.reset_pass_identification_title_registry
				else -> R.string.reset_pass_identification_title
			}
		)

		viewModel.identificationResult.observe(viewLifecycleOwner, EventObserver<Boolean> { CallTimerCancelHandler(this).invoke(it) })

		val benefitsAdapter = BenefitRendererRegistry()
		binding.benefitsRecycler.adapter = benefitsAdapter
		viewModel.itemsLiveData.observe(viewLifecycleOwner, SwitchObserver(7, CallListUpdateHandler(benefitsAdapter) as (Any?) -> Unit))

		manageListItems(viewModel, requireContext())

		viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { CallRetryHandler(this).invoke(it) })

		// The stored value has one substring replaced before it is formatted, and the result
		// becomes the call button's label.
		val phoneNumber = AppFormatter.formatAccountNumber(
			encryptedPreferences.readThirdValue().replace(StringDecoder.decode(25828), StringDecoder.decode(25829)),
			true
		)
		binding.callButton.run {
			text = phoneNumber
			ViewExtensions.setDebouncedClickListener(this) { ContactCenterCallCallback(this@IdentificationByContactCenterCallFragment).invoke(it) }
		}
	}

	private fun manageListItems(viewModel: IdentificationByContactCenterViewModel, context: Context) {
		// Builds seven items: four bullet texts, each paired with a QuickAction, with a 6dp
		// dimension spacer between each pair.
		val listItems = listOf(
			BenefitItem(
				context.getString(R.string.reset_pass_identification_bullet1),
				QuickAction.PHONE
			),
			IntValue(R.dimen.common_dimen_6dp),
			BenefitItem(
				context.getString(R.string.reset_pass_identification_bullet2),
				QuickAction.CHECKED
			),
			IntValue(R.dimen.common_dimen_6dp),
			BenefitItem(
				context.getString(R.string.reset_pass_identification_bullet3),
				QuickAction.PASS_INPUT
			),
			IntValue(R.dimen.common_dimen_6dp),
			BenefitItem(
				context.getString(R.string.reset_pass_identification_bullet4),
				QuickAction.PASS
			)
		)

		// setValue must run on the main thread, and it replaces any list already held by the
		// shared view model.
		viewModel.itemsLiveData.setValue(listItems)
	}

	fun startCountdown() {
		if (binding == null) {
			Logger2.forest.log("$this${StringDecoder.decode(25814)}")
			return
		}

		@Suppress("MagicNumber")
		var totalTime = 5
		// Runs for 5000 ms with 1000 ms ticks, so onFinish fires once, about five seconds after
		// start().
		countdownTimer = object : CountDownTimer(5000L, 1000L) {
			override fun onFinish() {
				countdownTimer = null
				// With a null OTP code the countdown ends silently and identification is never
				// started.
				callArgs.otpCode?.let {
					viewModel.startIdentification(
						this@IdentificationByContactCenterCallFragment,
						it,
						callArgs.phone ?: StringDecoder.decode(4332),
						callArgs.flow
					)
				}
			}

			override fun onTick(millisUntilFinished: Long) {
				totalTime--
			}
		}
		countdownTimer?.start()
	}

	/**
	 * The defaults apply only to direct construction. fromBundle always passes all three values,
	 * so flow is null rather than PASS_RESET when the bundle is missing or holds no FlowType.
	 */
	data class CallArgs(
		val flow: FlowType? = FlowType.PASS_RESET,
		val phone: String? = null,
		val otpCode: String? = null,
	) {
		companion object {
			fun fromBundle(bundle: Bundle?): CallArgs {
				val flow = if (bundle != null) {
					val key = StringDecoder.decode(350)
					// The typed getSerializable overload exists only from API 33
					if (Build.VERSION.SDK_INT >= 33) {
						bundle.getSerializable(key, FlowType::class.java)
					} else {
						// The safe cast yields null for an absent key or a value of another type,
						// instead of throwing.
						bundle.getSerializable(key) as? FlowType
					}
				} else {
					null
				}
				// A null bundle gives null phone and OTP code. A null OTP code stops
				// identification from starting when the countdown ends.
				val phone = bundle?.getString(StringDecoder.decode(351))
				val otpCode = bundle?.getString(StringDecoder.decode(352))
				return CallArgs(flow, phone, otpCode)
			}
		}
	}
}
