/*
 * Drives the registration flow steps shared by the fragments of one activity. A fragment calls
 * handleNavigation with its own layout id, and each branch launches a coroutine class in
 * viewModelScope (token init, login challenge, OTP challenge or previous-password check), passing
 * this view model so those classes can use its repositories, navController and LiveData. Loading,
 * errors and failures are forwarded to ApiViewModelDelegate, and a view must call bindView for
 * that delegate to observe errors. navController is assigned from outside; while it is null, the
 * navigate calls here do nothing.
 */
package ua.dorraren.mobile.app.ui.welcome.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import advertising.model.AdvCategory
import advertising.model.AdvItemLists
import app.ui.util.AnalyticsTracker
import app.arch.event.Event
import app.pager.StringUtils
import app.model.card_fields.FieldValue
import welcome.IdentityParams
import registry.ContactCenterInitCoroutine
import registry.InitTokenCoroutine
import registry.OtpChallengeCoroutine
import registry.PrevAppPassCheckCoroutine
import registry.Wb2InitCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import app.products.WrappedNetworkHolder
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.auth.repository.FlowStateHolder
import app.auth.repository.LoginChallengeCoroutine
import app.network.api.NetworkCallHelper
import app.auth.repository.TokenRefresher
import app.ui.state.ScreenState
import app.auth3.AuthRepository
import app.repository.DetailsState
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.IdentityType
import ua.dorraren.mobile.app.data.network.model.TokenWalkinResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.welcome.data.model.AdvItem

class RegistryActivityViewModel(
        @JvmField val repository: FlowStateHolder,
        @JvmField val identityRepository: TokenRefresher,
        @JvmField val walkinRepository: WrappedNetworkHolder,
        detailsState: DetailsState,
        @JvmField val preferences: EncryptedPreferences,
        @JvmField val settings: AuthValueHolder,
        private val encryptor: AuthRepository,
        @JvmField val analytics: AnalyticsTracker,
        private val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler {

    // --- DATA ---

    var navController: NavController? = null

    val screenTitle = MutableLiveData<String>()

    val failureEvent = MutableLiveData<ScreenState>()

    val navigationEvent = MutableLiveData<Pair<KClass<*>, Bundle>>()

    val stateEvent = MutableLiveData<FieldValue>()

    /**
     * Read once, as the initial value of encryptionKey; postLoginChallenge reassigns it later, but
     * that does not change encryptionKey.
     */
    private var challengeTypeSource = StringDecoder.decode(30677)

    val loading = MutableLiveData<Event<Boolean>>()

    /** Event to signal the view to navigate to the next flow step */
    val otpValidationFocus = MutableLiveData<Event<Boolean>>()

    /**
     * Starts with three fixed lists of three categories each.
     */
    val advItems: MutableLiveData<AdvItemLists> = MutableLiveData(
        AdvItemLists(
            primaryItems = listOf(
                AdvItem(kind = AdvCategory.SECURITY),
                AdvItem(kind = AdvCategory.P2P),
                AdvItem(kind = AdvCategory.SERVICE_24_7),
            ),
            secondaryItems = listOf(
                AdvItem(kind = AdvCategory.PHONE),
                AdvItem(kind = AdvCategory.CARD),
                AdvItem(kind = AdvCategory.COMMISSION),
            ),
            tertiaryItems = listOf(
                AdvItem(kind = AdvCategory.EASY_DEPOSITS),
                AdvItem(kind = AdvCategory.UTILITY_PAYMENTS),
                AdvItem(kind = AdvCategory.TRUCK),
            ),
        ),
    )

    /**
     * The getter is renamed because the explicit getEncryptionKey() below would otherwise clash
     * with the property's generated JVM getter of the same name and signature.
     */
    @get:JvmName("getStoredEncryptionKey")
    var encryptionKey: String = challengeTypeSource

    /** The code the user entered on the OTP screen, sent by the OTP challenge. */
    var otpCode: String? = null

    /**
     * Errors reported through ErrorHandler are delegated to apiDelegate, which also supplies the
     * tag.
     */
    override fun getErrorTag(): String {
        return apiDelegate.tag
    }

    override fun showError(
        requestCode: Int,
        title: String,
        message: String?,
        error: ErrorResponse?
    ) {
        apiDelegate.showError(requestCode, title, message, error)
    }

    /**
     * Passes the stored encryptionKey and preferences.readSeventhValue() to StringUtils.orDefault;
     * the preferences value is read again on every call, not cached.
     */
    fun getEncryptionKey(): String {
        return StringUtils.orDefault(
            value = encryptionKey,
            default = preferences.readSeventhValue()
        )
    }

    fun setLoading(value: Boolean) {
        apiDelegate.showLoader(value)
    }

    fun hideLoading() {
        apiDelegate.hideLoader()
    }

    fun showFailure(failure: Resource.Failure) {
        apiDelegate.postFailure(failure)
    }

    /**
     * Requests a login challenge and allows one token refresh on an unauthorized failure. Example:
     * a call with refresh=false gets unauthorized, and InitTokenCoroutine is given handleFailure,
     * which calls again with refresh=true; if that call fails too, the else branch hides the
     * loader and shows the failure, so no further retry happens.
     */
    fun postLoginChallenge(
        refresh: Boolean,
        canEnterValueAutomatically: Boolean,
    ) {
        challengeTypeSource = StringDecoder.decode(30680)

        viewModelScope.launch {
            // Request login challenge
            val response = NetworkCallHelper.callNetwork(LoginChallengeCoroutine(repository, getEncryptionKey(), null) as suspend () -> TokenWalkinResponse)

            when (response) {
                is Resource.Success<*> -> {
                    // The key is read again here and saved with apply(), which writes to disk
                    // asynchronously.
                    val key = getEncryptionKey()
                    val editor = preferences.preferences.edit()
                    editor.putString(StringDecoder.decode(19300), key)
                    editor.apply()
                    hideLoading()
                    val authModel = response.data as TokenWalkinResponse?

                    // Navigate to requested destination action
                    if (authModel?.challengeType == ChallengeType.OTP) {
                        // When the code can be entered automatically, the current screen stays and
                        // a one-shot Event is posted instead; setting value directly is allowed
                        // because viewModelScope runs on the main dispatcher.
                        if (!canEnterValueAutomatically) {
                            navController?.navigate(R.id.action_registryPhoneNumberFragment_to_registryOTPFragment)
                        } else {
                            otpValidationFocus.value = Event(true)
                        }
                    }

                    analytics.logEvent(StringDecoder.decode(24274))
                }
                is Resource.Failure -> {
                    Logger.debug("${StringDecoder.decode(24275)}$response")

                    if (!refresh && response.isUnauthorized()) {
                        val handleFailure = {
                            postLoginChallenge(true, canEnterValueAutomatically)
                        }

                        // Runs as a separate coroutine in viewModelScope; the current one ends
                        // after this branch.
                        viewModelScope.launch {
                            (InitTokenCoroutine(this@RegistryActivityViewModel, handleFailure, null, null) as suspend CoroutineScope.() -> Unit)(this)
                        }
                    } else {
                        hideLoading()
                        showFailure(response)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The step is chosen by the calling screen's layout id; ids not listed here, and identity
     * types other than the two below, are ignored without any loader or error change.
     */
    fun handleNavigation(destinationId: Int, params: IdentityParams) {
        when (destinationId) {
            R.layout.fragment_registry_identification_type_ng -> {
                when (params.identityType) {
                    IdentityType.IDENTITY_BY_WB2PASS -> {
                        viewModelScope.launch {
                            (Wb2InitCoroutine(this@RegistryActivityViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                        }
                    }

                    IdentityType.IDENTITY_BY_CONTACT_CENTER -> {
                        viewModelScope.launch {
                            (ContactCenterInitCoroutine(this@RegistryActivityViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
                        }
                    }

                    else -> return
                }
            }

            // From the welcome screen, token init is given navigate as its callback, which hides
            // the loader and moves to the phone number screen.
            R.layout.fragment_welcome -> {
                setLoading(false)

                val navigate: () -> Unit = {
                    hideLoading()
                    navController?.navigate(R.id.action_welcomeFragment_to_registryPhoneNumberFragment)
                }

                viewModelScope.launch {
                    (InitTokenCoroutine(this@RegistryActivityViewModel, navigate, null, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }

            // Starts with refresh=false so one token refresh and retry is allowed; on an OTP
            // challenge this path always navigates to the OTP screen rather than posting focus.
            R.layout.fragment_registry_phone_number -> {
                setLoading(false)
                postLoginChallenge(
                    refresh = false,
                    canEnterValueAutomatically = false,
                )
            }

            R.layout.fragment_registry_otp -> {
                setLoading(false)

                viewModelScope.launch {
                    OtpChallengeCoroutine(this@RegistryActivityViewModel, params.context, false).invoke()
                }
            }

            R.layout.fragment_registry_prev_app_pass -> {
                val context = params.context
                // Returns without work when either field is null, so the user gets no loader
                // change or error in that case.
                val prevPass = params.identityNumber ?: return
                val phone = params.identitySeries ?: return

                // The password is encrypted with the current key on the calling thread before the
                // check coroutine starts, so only the encrypted data reaches
                // PrevAppPassCheckCoroutine along with the phone value.
                val data = encryptor.createEncryptedData(getEncryptionKey(), prevPass)

                viewModelScope.launch {
                    (PrevAppPassCheckCoroutine(this@RegistryActivityViewModel, phone, data, context, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }

    /**
     * The delegate only delivers errors once a view has called this; the fragment calls it from
     * onViewCreated.
     */
    fun bindView(activity: FragmentActivity, owner: LifecycleOwner) {
        apiDelegate.observeErrors(activity, owner)
    }
}
