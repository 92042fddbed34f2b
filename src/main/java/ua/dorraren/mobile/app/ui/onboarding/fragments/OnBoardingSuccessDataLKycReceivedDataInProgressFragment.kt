/*
 * Keeps the user on a waiting screen while KYC data is processed. Each onResume starts a
 * ten-second timer that shows a waiting text on every tick. When the timer finishes, it runs
 * ProgressVisibilityAction and asks the view model to refresh the KYC state, passing
 * OnBoardingLKycReceivedHandler as the callback. The view model's kycState is observed from
 * onViewCreated for the view's lifetime. onPause cancels the timer, so every return to the screen
 * restarts the full countdown.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnboardingSuccessProgressBinding
import strings.StringDecoder
import logging.Logger
import app.onboarding.base.HiltOnBoardingSuccessDataLKycInProgressFragment
import app.onboarding.base.KycDataReceivedLambda
import app.onboarding.base.ProgressVisibilityAction
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessDataLKycReceivedDataInProgressFragment :
    HiltOnBoardingSuccessDataLKycInProgressFragment(R.layout.fragment_onbrd_success_data_received_data_in_progress) {

	val viewBinding by ViewBindingProperty(OnboardingSuccessProgressBinding::class.java, this)
	val viewModel by activityViewModels<OnBoardingActivityViewModel>()
	/**
	 * This holds a timer only while a countdown is running, and it is cleared both when the
	 * countdown finishes and on pause.
	 */
	var countdownTimer: CountDownTimer? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		Logger.debug(StringDecoder.decode(1117))
		if (viewBinding == null) {
			Logger.warn(toString() + StringDecoder.decode(1118))
		} else {
			viewModel.kycState.observe(viewLifecycleOwner, KycDataReceivedLambda(this))
		}
	}

	// Waits ten seconds, ticking once a second, before asking the view model for the KYC state
	fun startCountdown() {
		val binding = viewBinding
		if (binding == null) {
			Logger.warn(toString() + StringDecoder.decode(1115))
		} else {
			var countdown = 10
			val timer = object : CountDownTimer(10000L, 1000L) {
				override fun onFinish() {
					val fragment = this@OnBoardingSuccessDataLKycReceivedDataInProgressFragment
					// The timer reference is cleared before the refresh, so a later onPause finds
					// no finished timer to cancel.
					fragment.countdownTimer = null
					val handler = OnBoardingLKycReceivedHandler(fragment)
					ProgressVisibilityAction(fragment).invoke()
					fragment.viewModel.refreshKycState(handler as (ua.dorraren.mobile.app.data.network.model.OnBoardingResponse?) -> Unit)
				}

				override fun onTick(millisUntilFinished: Long) {
					countdown--
					binding.progressTextView.setText(this@OnBoardingSuccessDataLKycReceivedDataInProgressFragment.getString(R.string.global_text_wainitng_three_dots))
				}
			}
			countdownTimer = timer
			timer.start()
		}
	}

	override fun onResume() {
		super.onResume()
		val state = viewModel.toolbarState.value
		state?.enabled = false
		state?.locked = true
		state?.title = getString(R.string.lkyc_data_in_progress_screen_title)
		viewModel.toolbarState.value = state
		startCountdown()
	}

	override fun onPause() {
		super.onPause()
		// Cancelling stops both the tick and finish callbacks, so pausing at, say, six seconds
		// means no refresh until the next resume runs a new ten-second countdown.
		countdownTimer?.cancel()
		countdownTimer = null
	}
}
