/*
 * Holds state for the screen shown once the onboarding card is made. result carries one-shot
 * events pairing a screen class, KClass imported as Screen, with the Bundle of arguments for it.
 * cachedResult is a nullable boolean that stays null until something assigns it. Errors go to
 * apiDelegate.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import kotlin.reflect.KClass as Screen
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class OnboardingNGCardMadeViewModel(
    val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler {
    var cachedResult: Boolean? = null
    val result = MutableLiveData<Event<Pair<Screen<*>, Bundle>>>()

    override fun getErrorTag(): String
        = apiDelegate.errorTag

    override fun showError(
        stringResId: Int,
        tag: String,
        message: String?,
        payload: ErrorResponse?,
    ) = apiDelegate.showError(stringResId, tag, message, payload)
}
