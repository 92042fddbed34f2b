/*
 * Waits five seconds and then launches CheckBankProgressCoroutine in viewModelScope, with this
 * view model as owner, to check the bank step of an onboarding process. result holds one-shot
 * events carrying an OnBoardingResponse for the screen to observe. Errors are routed to
 * apiDelegate through the ErrorHandler methods. The pending timer is kept in countDownTimer so
 * that onCleared can cancel it, which stops a check from being launched after the view model is
 * cleared.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.arch.event.Event
import app.onboarding.flow.CheckBankProgressCoroutine
import app.logging.Logger2
import repository.UserRepository
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class OnboardingNGBankProgressViewModel(
    val repository: UserRepository,
    val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler {
    var countDownTimer: CountDownTimer? = null
    val result = MutableLiveData<Event<OnBoardingResponse>>()

    override fun getErrorTag(): String
        = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)

    override fun onCleared() {
        Logger2.forest.debug(StringDecoder.decode(31902))
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountdown(fragment: Fragment, processId: String) {
        val owner = this@OnboardingNGBankProgressViewModel
        // The timer runs 5e3 ms with 1e3 ms ticks. The ticks do nothing, so only onFinish, after
        // five seconds, has an effect.
        countDownTimer = object : CountDownTimer(5e3.toLong(), 1e3.toLong()) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // Cleared before launching so that a later onCleared finds no timer to cancel once
                // this one has finished.
                countDownTimer = null
                owner.viewModelScope.launch(
                    block = CheckBankProgressCoroutine(owner, processId, fragment, null),
                )
            }
        }.apply { start() }
    }

    /** Starts waiting for the bank to finish the process [processId]. */
    fun launchStatusCheck(fragment: Fragment, processId: String) = startCountdown(fragment, processId)
}
