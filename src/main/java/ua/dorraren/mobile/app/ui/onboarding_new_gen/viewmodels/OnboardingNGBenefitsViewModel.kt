/*
 * Backs the onboarding benefits screen. It exposes LiveData for a benefits list and an onboarding
 * image file, reads the stored push token from encrypted preferences, and sends that token to an
 * onboarding process through SendPushTokenCoroutine in viewModelScope. markBenefitsSeen, also
 * reached through onDialogAction, stores a true flag in the same preferences. Error display is
 * delegated to apiDelegate.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.UserRepository
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingImageFile
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class OnboardingNGBenefitsViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val repository: UserRepository,
    val preferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler {
    val benefits = MutableLiveData<java.util.ArrayList<Any>>()
    val imageFile = MutableLiveData<OnBoardingImageFile>()

    fun markBenefitsSeen() {
        val editor = preferences.preferences.edit()
        // apply commits to memory at once and writes to disk asynchronously, so the flag can be
        // read back immediately.
        editor.putBoolean(StringDecoder.decode(38027), true)
        editor.apply()
    }

    override fun getErrorTag(): String
        = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)

    /** The FCM token stored at start-up (empty when there is none). */
    val pushToken: String
        get() = preferences.preferences.getString(StringDecoder.decode(27938), null) ?: ""

    /** Sends the FCM token to the onboarding process [processId], once the user allowed pushes. */
    fun sendPushToken(processId: String) {
        // The cast gives the coroutine object the suspend block type that launch expects. The cast
        // is unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = app.onboarding.flow.SendPushTokenCoroutine(this, processId, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The push question was answered: it is not asked again. */
    fun onDialogAction() = markBenefitsSeen()
}
