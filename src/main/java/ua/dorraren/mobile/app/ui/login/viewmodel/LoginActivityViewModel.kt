/*
 * Drives the login screen. It starts a password or stored-biometric login, opens the biometric
 * prompt, and begins the password-reset identity flow, exposing the results to the UI through
 * LiveData fields. Each network path first calls showLoading and is expected to call hideLoading
 * once a request yields no call or a result arrives. Password reset only navigates further when
 * the server names the contact-center identity flow.
 */
package ua.dorraren.mobile.app.ui.login.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.ui.state.LoadingViewModel
import app.biometric.BiometricAuthHelper
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.login.actions.DelegatedLogin
import app.login.actions.LoginSuspend
import app.auth3.AuthRepository
import app.arch.event.Event
import flow.FlowType
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.network.api.NetworkCallHelper
import app.products.NetworkAwareHolder
import app.auth.repository.LoginCoroutine
import app.products.ResetPasswordInitContinuation
import app.repository.DetailsState
import kotlin.reflect.KClass
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.auth.repository.FlowStateHolder
import app.auth.repository.TokenRefresher
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.IdentityInitRequest
import ua.dorraren.mobile.app.data.network.model.IdentityInitResponse
import ua.dorraren.mobile.app.data.network.model.IdentityType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.login.model.LoginResult
import app.ui.util.AnalyticsTracker
import ua.dorraren.mobile.app.data.network.model.LoginResponse

class LoginActivityViewModel(
    val authRepository: DetailsState,
    val sessionManager: FlowStateHolder,
    val identityRepository: NetworkAwareHolder,
    val configProvider: TokenRefresher,
    val resourceProvider: EncryptedPreferences,
    val analytics: AuthValueHolder,
    val dialogHelper: BiometricAuthHelper,
    val loginRequestFactory: AuthRepository,
    val storage: ProductStorage,
    val navHelper: AnalyticsTracker,
) : LoadingViewModel() {

    var navigator: NavController? = null
    val navigationEvents = MutableLiveData<Event<Pair<KClass<*>,Bundle>>>()
    var phoneNumber = StringDecoder.decode(12533)
    /**
     * JvmField exposes this as a plain field to Java callers instead of a getter.
     */
    @JvmField val loginResult = MutableLiveData<LoginResult>()
    val loadingState = MutableLiveData<Boolean>()
    var passResetPending = true
    val fieldsEnabled = MutableLiveData<Boolean>()
    val progressVisible = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData<Boolean>()
    val toggleEvents = MutableLiveData<Event<Boolean>>()
    var rememberMe = true
    val messageEvents = MutableLiveData<Event<String>>()

    fun login(identifier: String = StringDecoder.decode(12534),
              useStored: Boolean = false,
              onSuccess: (() ->Unit)? = null,
              onFailure: ((Resource.Failure) ->Unit)? = null) {
        // With useStored the identifier is ignored and the stored biometric user is used;
        // otherwise the identifier is encrypted into a request. Either source may return null.
        val loginRequest = if (useStored) loginRequestFactory.getStoredBiometricUser() else loginRequestFactory.encryptAndPrepareRequest(identifier)
        showLoading(this)
        viewModelScope.launch {
            // A null request starts no network call, so the loading shown above is hidden again.
            if (loginRequest==null) {
                hideLoading()
            } else {
               (LoginSuspend(this@LoginActivityViewModel, loginRequest, true, onSuccess, onFailure, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    /**
     * The fourth argument is a no-op lambda, and the last is a DelegatedLogin bound to this view
     * model, so the prompt's outcome routes back here.
     */
    fun showPrompt(activity: LoginActivity) {
        dialogHelper.showBiometricPrompt(
            activity,
            null,
            null,
            {
            },
            DelegatedLogin(this) as () -> Unit,
        )
    }

    fun passResetInit(phoneNumber: String?, identityType: IdentityType, fragment: Fragment) {
        // A null phone number starts nothing: no loading is shown and no request is sent.
        if (phoneNumber!=null) {
            val requestInit = IdentityInitRequest(phoneNumber)
            viewModelScope.launch {
                showLoading(this@LoginActivityViewModel)
                // The ResetPasswordInitContinuation is cast to a suspend call returning
                // IdentityInitResponse, so callNetwork wraps its result in a Resource.
                NetworkCallHelper.callNetwork(
                    ResetPasswordInitContinuation(identityRepository, identityType.serializedName, requestInit, null) as suspend () -> IdentityInitResponse
                ).run {
                    when (this) {
                        is Resource.Success<*> -> {
                            hideLoading()
                            (data as IdentityInitResponse?)?.run {
                                // Both nextFlow and its flowType may be null. In that case, or for
                                // any type other than contact center, success only hides loading.
                                val type = nextFlow?.flowType
                                when (type) {
                                    IdentityType.IDENTITY_BY_CONTACT_CENTER -> {
                                        // Marks a reset as in progress before leaving this screen.
                                        passResetPending = true
                                        // The destination receives the PASS_RESET flow type, the
                                        // phone number and the process id, which is null when
                                        // nextFlow or processInfo is missing.
                                        fragment.findNavController().navigate(R.id.action_loginPassFragment_to_nav_graph_identification_by_contact_center, bundleOf(
                                            StringDecoder.decode(350) to FlowType.PASS_RESET,
                                            StringDecoder.decode(351) to phoneNumber,
                                            StringDecoder.decode(352) to nextFlow?.processInfo?.processId
                                        ))
                                    }
                                    else -> {}
                                }
                            }
                        }
                        is Resource.Failure -> {
                            // Loading is hidden before the Failure is published, so observers
                            // never see both at once.
                            hideLoading()
                            failure.setValue(this)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
