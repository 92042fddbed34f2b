/*
 * Runs a five-second on-screen countdown while a card is being opened, then asks the shared view
 * model to run the success action for the signing application. The CountDownTimer is held in
 * countDownTimer only while it runs. onPause cancels it and sets countdownPaused, and onResume
 * then starts a fresh countdown from the beginning. Results arrive through
 * signingAppSuccessCardObservable, which is observed with SigningAppSuccessCardHandler for the
 * view's lifetime. onResume also disables and locks the shared toolbar action and sets its title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.fragment.app.activityViewModels

import app.ui.binding2.SigningProgressBinding

import strings.StringDecoder

import app.logging.Logger2 as L

import app.onboarding.base.OnBrdCardOpenProgressBaseFragment
import app.onboarding.base.OpenInProgressIndicatorHider
import app.onboarding.base.SigningAppSuccessCardHandler

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningAppSuccessCardOpenInProgressFragment :
    OnBrdCardOpenProgressBaseFragment(R.layout.fragment_onbrd_signing_app_success_card_open_in_progress) {
    /**
     * Non-null only while a countdown runs; onFinish and onPause reset it, and onPause checks it
     * to decide whether a restart is needed.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Set only when onPause interrupts a running countdown, so a countdown that has already
     * finished is never restarted.
     */
    private var countdownPaused = false

    val viewBinding: SigningProgressBinding? by ViewBindingProperty(SigningProgressBinding::class.java, this)

    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    fun startCountdown() {
        viewBinding?.also { binding ->
            var counter = 5
            // 5000 ms in total, with a tick every 1000 ms.
            countDownTimer = object : CountDownTimer(5000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.progressTextView.text = (--counter).toString()
                }

                override fun onFinish() {
                    val fragment = this@OnBoardingSigningAppSuccessCardOpenInProgressFragment
                    // Cleared first so that a later onPause does not mark the countdown as paused
                    // and onResume does not run it again.
                    fragment.countDownTimer = null;

                    val model = fragment.viewModel
                    val successHandler = OnBoardingSigningSuccessHandler(fragment)
                    // created but not passed on
                    OpenInProgressIndicatorHider(fragment)
                    // Called once per completed countdown, with OnBoardingSigningSuccessHandler
                    // receiving the response.
                    model.callSuccessSigningApplicationAction(successHandler as (ua.dorraren.mobile.app.data.network.model.OnBoardingResponse?) -> Unit)
                }
            }.also {
                it.start()
            }
        } ?: kotlin.run {
            L.w("$this${StringDecoder.decode(12780)}")
        }
    }

    override fun onResume() {
        super.onResume()
        if (countdownPaused) {
            countdownPaused = false
            // Restarts from the full five seconds rather than from where it stopped: with two
            // seconds left at pause, the user waits another five after resuming.
            startCountdown()
        }
        val config = viewModel.configActionObservable.value
        config?.apply {
            isEnabled = false
            isLocked = true
            title =
                getString(R.string.signin_application_card_open_in_progress_screen_title)
        }
        viewModel.configActionObservable.value = config
    }
    override fun onPause() {
        super.onPause()
        // Cancelling on pause means the success action never fires in the background. A countdown
        // cancelled here is started again in onResume.
        if (countDownTimer != null) countdownPaused = true
        countDownTimer?.cancel()
        countDownTimer = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.d(StringDecoder.decode(12782))
        viewBinding?.also {
            viewModel.signingAppSuccessCardObservable.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer(SigningAppSuccessCardHandler(this)::invoke)
            )

            // Started only when the binding exists, since every tick writes to progressTextView.
            startCountdown()
        } ?: kotlin.run {
            L.w("$this${StringDecoder.decode(12783)}")
        }
    }

}
