package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import repository.UserRepository
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingImageFile
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

/**
 * Backs the benefits screen: benefits and imageFile feed the UI, and errors go through
 * apiDelegate.
 */
class OnboardingNGBenefitsViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val repository: UserRepository,
    val preferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler {
    val benefits = MutableLiveData<java.util.ArrayList<Any>>()
    val imageFile = MutableLiveData<OnBoardingImageFile>()

    /**
     * Marks the benefits as seen in the encrypted preferences. apply writes to disk
     * asynchronously, though reads made right after return true from memory.
     */
    fun markBenefitsSeen() {
        val editor = preferences.preferences.edit()
        editor.putBoolean(StringDecoder.decode(38027), true)
        editor.apply()
    }

    override val errorTag: String
        get() = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)
}
