/*
 * Runs the pass confirmation challenge. Outcomes reach observers through resultLiveData as Event
 * wrappers. launchAction shows a loader and starts the check for a mode on viewModelScope.
 * ErrorHandler calls, loading and failures go through the shared ApiViewModelDelegate. The check
 * coroutines receive this view model, which gives them its repository, helpers and live data.
 */
package ua.dorraren.mobile.app.ui.challenge.pass_confirmation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import pritero.PriteRoMode
import pritero.checkPassCoroutine
import pritero.checkPassBiometricCoroutine
import app.arch.event.Event
import kotlinx.coroutines.launch
import app.products.ProviderHolder
import app.auth.repository.FlowStateHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ChallengeResultType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class PriteRoViewModel(
    val apiDelegate: ApiViewModelDelegate,
    val passwordRepository: AuthRepository,
    val passRouter: FlowStateHolder,
    val passInteractor: ProviderHolder,
    val bioAuthHelper: BiometricAuthHelper,
) : ViewModel(), ErrorHandler {

    /**
     * A failure reported by the delegate sets UNKNOWN here, which ChallengeResultHandler treats as
     * a reset.
     */
    val resultLiveData = MutableLiveData<Event<ChallengeResultType>>()

    init {
        // Registering in init means delegate failures are mapped from the view model's first call
        // onward.
        apiDelegate.failureHandler = {
            resultLiveData.value = Event(ChallengeResultType.UNKNOWN)
        }
    }

    override fun getErrorTag(): String = apiDelegate.tag
    override fun showError(code: Int, translation: String, description: String?, data: ErrorResponse?) =
        apiDelegate.showError(code, translation, description, data)

    fun setLoading(dismissable: Boolean) {
        apiDelegate.showLoader(dismissable)
    }

    // Starts the confirmation work for the given mode; does nothing without a mode
    fun launchAction(
        activity: FragmentActivity,
        mode: PriteRoMode? = null,
        newPassword: String = StringDecoder.decode(6790),
        isSuccessful: Boolean = false,
        username: String? = null
    ) {
        // A null mode or any other mode falls to else and starts nothing; for example,
        // launchAction(activity) with all defaults does no work.
        when (mode) {
            PriteRoMode.CHANGE_PASSWORD -> {
                // CHANGE_PASSWORD needs a username; with null it returns before the loader is
                // shown.
                val login = username ?: return
                // false is passed as the loader's dismissable flag.
                setLoading(false)
                // The check runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    checkPassCoroutine(this@PriteRoViewModel, login, isSuccessful, newPassword, activity)
                }
            }
            PriteRoMode.SET_BIO -> {
                setLoading(false)
                viewModelScope.launch {
                    // Unlike CHANGE_PASSWORD, this branch needs neither a username nor the
                    // activity.
                    checkPassBiometricCoroutine(this@PriteRoViewModel, isSuccessful, newPassword)
                }
            }
            else -> {}
        }
    }
}
