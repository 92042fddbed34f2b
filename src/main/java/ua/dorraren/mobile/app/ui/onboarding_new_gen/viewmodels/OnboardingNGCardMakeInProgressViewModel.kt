/*
 * Waits thirty seconds and then launches CheckCardMakeProgressCoroutine in viewModelScope to check
 * the card-making step of a process; processId may be null here. result carries one-shot boolean
 * events for the screen, and errors go through apiDelegate. The running timer is kept in
 * countDownTimer so that onCleared can cancel it before the check starts.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.arch.event.Event
import app.onboarding.flow.CheckCardMakeProgressCoroutine
import repository.UserRepository
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class OnboardingNGCardMakeInProgressViewModel(
    val storage: ProductStorage,
    val repository: UserRepository,
    val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler {
    val result = MutableLiveData<Event<Boolean>>()
    var countDownTimer: CountDownTimer? = null

    override fun getErrorTag(): String
        = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountdown(
        fragment: Fragment,
        processId: String?,
    ) {
        val loggedInCardMakeInProgressViewModel = this@OnboardingNGCardMakeInProgressViewModel
        // The timer runs 3e4 ms with 1e3 ms ticks that do nothing, so the only effect is onFinish
        // after thirty seconds.
        countDownTimer = object : CountDownTimer(3e4.toLong(), 1e3.toLong()) {
            override fun onTick(millisUntilFinished: Long) = Unit

            override fun onFinish() {
                // Dropped before launching so that a later onCleared has nothing to cancel for a
                // timer that has already finished.
                countDownTimer = null
                loggedInCardMakeInProgressViewModel.viewModelScope.launch(
                    block = CheckCardMakeProgressCoroutine(loggedInCardMakeInProgressViewModel, fragment, processId, null),
                )
            }
        }.apply { start() }
    }
}
