/*
 * Drives the startup questionnaire from a map of pending step parameters keyed by operation id.
 * openNextStep takes the first entry and does one of three things: it loads the customer products,
 * navigates to that step's destination, or reports completion when nothing is pending. A handled
 * entry has to be dropped with removeParameter before the next call, or the same entry is chosen
 * again. The host must set navController for navigation to happen. Loader display and error
 * reporting are forwarded to apiDelegate.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel

import android.os.Bundle

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import app.arch.event.Event
import app.auth3.AuthRepository
import app.biometric.BiometricAuthHelper
import app.payments.attachment.GooglePayManager
import app.products.CustomerProductsRepository
import app.security.EncryptedPreferences
import app.ui.state.LoadingViewModel
import app.ui.util.AppFormatter

import androidx.navigation.navOptions
import androidx.navigation.NavController

import questionnaire2.GetCustomerProductsCoroutine
import questionnaire2.ProductsLoadedCallback
import app.onboarding.coroutines.ApplySlideAnimOptions as StepNavOptions

import screens.Screen

import strings.StringDecoder

import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

class StartupQuestionnaireViewModel (
    val apiDelegate: ApiViewModelDelegate,
    appFormatter: AppFormatter,
    val productsRepository: CustomerProductsRepository,
    val settings: EncryptedPreferences,
    val biometricHelper: BiometricAuthHelper,
    val authRepository: AuthRepository,
    val localStorage: ProductStorage,
    val googlePayManager: GooglePayManager,
): LoadingViewModel(), ErrorHandler {
    private var busy = false

    /**
     * mutableMapOf keeps insertion order, so the first entry is the earliest one added that is
     * still present. Putting an existing key again keeps its original place.
     */
    internal val pendingParameters = mutableMapOf<Int, StartupQuestionnaireParameter>()
    internal var pendingTag: String? = null
    internal var initialized = false

    val navigationEvent = MutableLiveData<Event<Pair<Screen, Bundle?>>>()

    val busyState: MutableLiveData<Boolean> = MutableLiveData()

    val startupComplete: MutableLiveData<Boolean>  = MutableLiveData()

    val productsEvent: MutableLiveData<Event<List<Product>>>  = MutableLiveData()

    val loadingEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    val specialErrorEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    init {
        // Only failures with code 111111 raise specialErrorEvent. This handler produces nothing
        // for any other failure.
        apiDelegate.failureHandler = { failure: Resource.Failure ->
            if (failure.code == 111111) {
                specialErrorEvent.setValue(Event(true))
            }
        }
    }

    var navController: NavController? = null

    override fun getErrorTag() = apiDelegate.tag
    override fun showError(code: Int, message: String, title: String?, response: ErrorResponse?) {
        apiDelegate.showError(code, message, title, response)
    }

    fun removeParameter(operationIdOfAttachedParameter: Int) {
        pendingParameters.remove(operationIdOfAttachedParameter)
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    companion object Companion {
        /**
         * The value is negative, so it cannot clash with generated Android resource ids, which are
         * positive.
         */
        const val OPERATION_ID_LOAD_PRODUCTS = -100
    }

    /**
     * Handles a pending parameter: loads the products for [OPERATION_ID_LOAD_PRODUCTS],
     * otherwise navigates to its destination unless it is already shown.
     * Marks the startup as complete when no parameter is pending.
     */
    fun openNextStep() {
        // An empty map gives a null parameter and therefore a null id, which leads to the
        // completion branch.
        val parameter = if (pendingParameters.isNotEmpty()) pendingParameters.entries.firstOrNull()?.value else null
        val operationId = parameter?.operationId
        if (operationId == null) {
            startupComplete.setValue(true)
        } else if (operationId == OPERATION_ID_LOAD_PRODUCTS) {
            val callback = ProductsLoadedCallback(this)
            showLoading(true)
            // The coroutine runs in viewModelScope, so it is cancelled when this ViewModel is
            // cleared.
            viewModelScope.launch(block = GetCustomerProductsCoroutine(this, callback::invoke, null) as suspend CoroutineScope.() -> Unit)
        } else {
            // This check stops the same destination from being pushed twice if openNextStep runs
            // again while the step is already shown. When navController is null, the comparison is
            // false and the navigate call below is skipped by the safe call.
            val isCurrentDestination = navController?.currentDestination?.id == operationId
            if (!isCurrentDestination) {
                navController?.navigate(operationId, null, navOptions(StepNavOptions), null)
            }
        }
    }

    fun showLoading(showLoading: Boolean) {
        apiDelegate.showLoader(showLoading)
    }

    fun decrementRetryCount() {
        val key = StringDecoder.decode(36940)
        // A missing value counts as 3, so the first call stores 2. Once the stored count reaches
        // 0, further calls leave it unchanged, so it never goes below 0.
        val retryCount = settings.preferences.getInt(key, 3)
        if (retryCount > 0) {
            val newCount = settings.preferences.getInt(key, 3) - 1
            val editor = settings.preferences.edit()
            editor.putInt(key, newCount)
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply()
        }
    }
}
