/*
 * Shows a locked, disabled onboarding screen that counts down five seconds and navigates once the
 * shared view model reports a flow result. onResume updates the shared screen state and starts the
 * timer, and onPause cancels it, so each return to the screen restarts the count from five. The
 * finished timer only hands control to the view model. Navigation happens in the progress observer
 * set up in onViewCreated.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.HiltOnBoardingSuccessDataReceived2StepDataInProgressFragment
import app.ui.binding2.DataInProgressBinding
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel.FLOW_RESULT
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessDataReceived2StepDataInProgressFragment :
    HiltOnBoardingSuccessDataReceived2StepDataInProgressFragment
        (R.layout.fragment_onbrd_success_data_received_2_step_data_in_progress) {

    private val binding by ViewBindingProperty(DataInProgressBinding::class.java, this)

    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    // Set while a countdown runs, and cleared both when it finishes and on pause.
    var countDownTimer: CountDownTimer? = null

    override fun onResume() {
        super.onResume()
        // If screenState holds null, both blocks are skipped and the last also, having no safe
        // call, writes null back.
        viewModel.screenState.value?.also {
            it.enabled = false
            it.locked = true
        }?.also {
            it.title = getString(R.string.questionary2_success_data_in_progress_screen_title)
        }.also {
            viewModel.screenState.setValue(it)
        }

        startCountdown()
    }

    // Shows a five second countdown, then hands the flow over to the view model
    fun startCountdown() {
        val safeBinding = binding ?: return Logger.warn("$this${strings.StringDecoder.decode(502)}")
        // Decremented before display, so the first tick shows 4.
        var secondsLeft = 5
        countDownTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onFinish() {
                countDownTimer = null

                viewModel.applyFlowStrategy(FlowStrategyHandler(this@OnBoardingSuccessDataReceived2StepDataInProgressFragment))
            }

            override fun onTick(millisUntilFinished: Long) {
                secondsLeft -= 1
                safeBinding.progressTextView.text = secondsLeft.toString()
            }
        }
        countDownTimer?.start()
    }
    override fun onPause() {
        super.onPause()
        // Stops ticks while the screen is not resumed; onResume builds a new timer from the start.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(strings.StringDecoder.decode(504))
        val safeBinding = binding ?: return Logger.warn("$this${strings.StringDecoder.decode(505)}")

        safeBinding.titleTextView.setOnClickListener {
            // Do nothing as waiting for the countdown
        }

        // Tied to the view lifecycle, so it is removed together with the view; results other than
        // SUCCESS and ABORT are ignored.
        viewModel.progress.observe(viewLifecycleOwner) { result ->
            viewModel.navigator.apply {
                when (result) {
                    FLOW_RESULT.SUCCESS -> this.doOnBoardingNextStep(this@OnBoardingSuccessDataReceived2StepDataInProgressFragment)
                    FLOW_RESULT.ABORT -> this.abortOnBoarding(this@OnBoardingSuccessDataReceived2StepDataInProgressFragment)
                    else -> Unit
                }
            }
        }
    }
}
