/*
 * Gathers API failures from view models through showError and from the refresh registry through
 * onFailure, and publishes each one as an Event on a private LiveData. Once an activity calls
 * observeErrors, unauthorized failures restart the app at login or splash and finish the activity.
 * Any other failure opens a dialog with a retry or document action. A separate loader LiveData,
 * driven by showLoader and hideLoader, becomes a progress dialog on BaseActivity hosts. The
 * delegate registers with the registry when constructed and on every start, and it is removed on
 * destroy.
 */
package ua.dorraren.mobile.app.ui.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.arch.event.Event
import app.arch.event.EventObserver
import app.auth.repository.RefreshObserverRegistry
import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.logging.Logger2
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.ui.state.DocumentErrorAction
import app.ui.state.NetworkRetryAction
import app.ui.util.showProgressDialog
import app.ui.util.startActivityClearTop
import androidx.core.os.bundleOf as createBundle
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.ErrorIconCodeType
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.LoginActivity
import ua.dorraren.mobile.app.ui.welcome.SplashScreenActivity

class ApiViewModelDelegate(

    private val dialogManager: MessageDialogs,
    private val callbackRegistry: RefreshObserverRegistry,
    private val sessionStore: AuthValueHolder,
    private val userSession: EncryptedPreferences

) : ErrorHandler, RefreshObserverRegistry.FailureListener {

    @JvmField @JvmSuppressWildcards
    var failureHandler: ((Resource.Failure) -> Unit)? = null

    /**
     * Registering at construction lets registry failures reach this delegate before any activity
     * has called observeErrors.
     */
    init {
        callbackRegistry.register(this)
    }

    override fun getErrorTag(): String = StringDecoder.decode(19063)

    /** The error tag under the name view models read it by. */
    val tag: String get() = errorTag

    /**
     * Each failure is wrapped in an Event before it is posted, and only postFailure writes this
     * LiveData.
     */
    private val failureLiveData = MutableLiveData<Event<Resource.Failure>>()

    val loaderLiveData = MutableLiveData<LoaderMode>()

    /**
     * The failure is copied with its code forced to 401 and its other fields kept, then posted
     * like any other failure.
     */
    override fun onFailure(failure: Resource.Failure) {
        Logger2.warn(StringBuilder(StringDecoder.decode(19065)).append(failure.getErrorMessage()).toString())

        postFailure(
            failure.copy(
                code = 401
            )
        )
    }

    /**
     * The title is stored in the failure's detail field, not in a separate title field.
     */
    override fun showError(code: Int, title: String, message: String?, error: ErrorResponse?) {
        postFailure(
            Resource.Failure(
                code = code,
                error = error,
                detail = title,
                message = message
            )
        )
    }

    /**
     * The lifecycle observer is added before the LiveData observers. Each call adds new observers,
     * so calling it twice for one owner handles every failure twice.
     */
    fun observeErrors(activity: FragmentActivity, owner: LifecycleOwner) {
        registerLifecycleObserver(owner)
        Logger2.debug(StringBuilder(StringDecoder.decode(19071)).append(activity).toString())

        observeLoader(activity, owner)
        observeFailures(activity, owner)
    }

    fun observeFailures(activity: FragmentActivity, owner: LifecycleOwner) {

        failureLiveData.observe(owner, EventObserver { failure ->
            Logger2.debug(StringBuilder(StringDecoder.decode(19203)).append(failure).toString())

            if (failure.isUnauthorized()) {

                // With stored credentials, the user goes to login with a decoded extra. Otherwise
                // both held auth values are set to one decoded value and the app goes back to the
                // splash screen.
                if (userSession.hasCredentials()) {

                    Logger2.debug(StringDecoder.decode(19204))

                    activity.startActivityClearTop(
                        target = LoginActivity::class.java,
                        extras = createBundle(
                            StringDecoder.decode(28774) to StringDecoder.decode(11054)
                        )
                    )
                } else {

                    Logger2.debug(StringDecoder.decode(19207))

                    sessionStore.run {
                        secondValue.set(StringDecoder.decode(19208))
                        firstValue.set(StringDecoder.decode(19208))
                    }

                    activity.startActivityClearTop(target = SplashScreenActivity::class.java)
                }

                // Runs in both unauthorized branches, so the failing screen does not stay on the
                // back stack under the restarted flow.
                activity.finish()

            } else {

                val dialogType: DialogType
                val title: String?
                val message: String?
                val action: () -> Unit

                // A network error gets a stop-sign dialog with fixed resource texts and a retry
                // action. Every other failure uses its own title and message with a document-error
                // action.
                if (failure.isNetworkError()) {
                    dialogType = DialogType.STOPSIGN
                    title = activity.getString(R.string.network_error_title)
                    message = activity.getString(R.string.network_error_message)
                    action = NetworkRetryAction(this, failure)

                } else {
                    dialogType = DialogType.DOCUMENT_ERROR
                    title = failure.getErrorTitle()

                    val iconCode = failure.error?.error?.iconCode ?: ErrorIconCodeType.ERROR
                    message = failure.getErrorMessage()
                    action = DocumentErrorAction(this, failure)
                }

                // Both cases go through showDocumentError; only the dialog type, texts and action
                // differ.
                dialogManager.showDocumentError(activity, dialogType, title, message, action)
            }
        })
    }

    fun observeLoader(activity: FragmentActivity, owner: LifecycleOwner) {
        loaderLiveData.observe(owner) {
            with(it) {
                // Only BaseActivity hosts get a progress dialog; for any other activity the state
                // is logged and ignored.
                if (activity is BaseActivity) {
                    showProgressDialog(activity, showing, dismissable)
                } else {
                    Logger2.debug(StringBuilder(StringDecoder.decode(19243)).append(activity.localClassName).toString())
                }
            }
        }
    }

    /**
     * Registers this delegate with the registry again on start and removes it on destroy.
     */
    fun registerLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                callbackRegistry.register(this@ApiViewModelDelegate)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                with(callbackRegistry) {
                    // Passes this delegate's hashCode to observers.remove, then logs how many
                    // observers are left.
                    observers.remove(this@ApiViewModelDelegate.hashCode())

                    Logger2.debug(StringBuilder(StringDecoder.decode(5606)).append(observers.size).append(')').toString())
                }
            }
        })
    }

    fun postFailure(failure: Resource.Failure) {
        // LiveData.value must be set on the main thread. An observer that is not active at that
        // moment gets only the latest value.
        failureLiveData.value = Event(failure)
    }

    fun hideLoader() {
        // dismissable takes its default of false here.
        loaderLiveData.value = LoaderMode(showing = false)
    }

    fun showLoader(dismissable: Boolean = false) {
        loaderLiveData.value = LoaderMode(showing = true, dismissable = dismissable)
    }
}
