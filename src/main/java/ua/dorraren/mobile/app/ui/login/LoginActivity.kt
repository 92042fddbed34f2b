/*
 * Hosts the login navigation graph and connects it to LoginActivityViewModel. onCreate draws edge
 * to edge, sets the container's bottom margin and clears product data held in ProductStorage. It
 * then hands the NavController to the view model and routes each of its LiveData streams to a
 * handler object; the controller is released again in onDestroy. If RU locale support is off and
 * RU is the stored language, the activity restarts itself under UK. The remaining methods gate
 * back presses on view model state, answer the call-permission result, and show the logout and
 * error dialogs.
 */
package ua.dorraren.mobile.app.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.NavHostFragment
import app.di.BooleanConstants
import app.ui.binding2.ActivityLoginBinding
import viewbinding2.ViewBindingProperty
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import app.dialog.MessageDialogs
import app.arch.event.Event
import app.arch.event.EventObserver
import app.pager.applyInsets
import javax.inject.Inject
import language.AppLanguage
import locale.LocaleController
import app.login.BiometricResultAction
import app.login.InjectingActivity
import app.login.LoginResultHandler
import app.login.NavigateToActivityAction
import app.login.OnBooleanResult
import app.login.OnLoadingHidden
import app.login.OnLoadingShown
import app.login.ShowMessageAction
import app.ui.state.NavigationObserver
import app.ui.state.SwitchObserver
import app.security.EncryptedPreferences
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel
import app.ui.util.IntentUtils
import app.ui.util.SessionManager
import app.ui.util.bindLoadingState

class LoginActivity : InjectingActivity() {

    @Inject
    lateinit var storage: ProductStorage

    @Inject
    lateinit var navigator: SessionManager

    @Inject
    lateinit var dialogs: IntentUtils

    @Inject
    lateinit var dialogManager: MessageDialogs

    /**
     * Read only when the permission is granted; its readThirdValue result is posted to the view
     * model's messageEvents.
     */
    @Inject
    lateinit var permissionRequester: EncryptedPreferences

    /**
     * Nullable, so every use is guarded; when it is null, the view model wiring below is skipped
     * and a warning is logged.
     */
    private val binding: ActivityLoginBinding? by ViewBindingProperty(ActivityLoginBinding::class.java, this)
    /**
     * Without the new JVM name, the property getter would compile to getViewModel() and clash with
     * the explicit function below.
     */
    @get:JvmName("loginViewModel")
    private val viewModel: LoginActivityViewModel by viewModels()

    /** The view model, for the screen's handlers. */
    fun getViewModel(): LoginActivityViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)
        // Lets content draw behind the system bars; applyInsets on the root layout keeps it clear
        // of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding?.rootLayout.applyInsets()

        val imeContainer: View? = binding?.rootLayout
        if (imeContainer == null) timber.log.Timber.w("$this" + StringDecoder.decode(28769))
        else {
            // bottom margin taken from a system dimension resource, 0 when it is missing
            val resources = resources
            val dimenId = resources.getIdentifier(
                StringDecoder.decode(28772),
                StringDecoder.decode(28770),
                StringDecoder.decode(28771)
            )
            // getIdentifier returns 0 for an unknown name, hence the positive check before reading
            // the size.
            val margin = if (dimenId > 0) resources.getDimensionPixelSize(dimenId) else 0
            // Assumes the container's parent is a FrameLayout; other layout params would fail the
            // cast.
            imeContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                bottomMargin = margin
            }
        }

        bindLoadingState(this, viewModel, null)
        binding?.let {
            viewModel.apply {
                phoneNumber = intent?.getStringExtra(StringDecoder.decode(28774)) ?: StringDecoder.decode(11055)

                timber.log.Timber.d(StringDecoder.decode(28779))
                // Products and deposits are emptied, cards are set to null and RESET is sent on
                // both events, so nothing from an earlier session is shown before login.
                storage.apply {
                    products.setValue(emptyList())
                    gPayCards.setValue(null)
                    updateEvent.setValue(Event(ProductStorage.UpdateType.RESET))
                    resetEvent.setValue(Event(ProductStorage.UpdateType.RESET))
                    deposits.setValue(emptyList())
                }
                // The container must hold a NavHostFragment; otherwise the unchecked cast throws.
                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
                // Cleared in onDestroy, because the view model outlives this activity while the
                // controller belongs to it.
                viewModel.navigator = fragment.navController
                // Each stream is observed with this activity as the lifecycle owner, so the
                // handlers stop receiving values when the activity is destroyed.
                navigationEvents.observe(this@LoginActivity, EventObserver(NavigateToActivityAction(this@LoginActivity)))
                messageEvents.observe(this@LoginActivity, EventObserver(ShowMessageAction(this@LoginActivity)))
                loadingState.observe(this@LoginActivity, NavigationObserver(7, OnBooleanResult(this@LoginActivity) as (Any?) -> Unit))
                fieldsEnabled.observe(this@LoginActivity, SwitchObserver(8, OnLoadingHidden(this@LoginActivity) as (Any?) -> Unit))
                toggleEvents.observe(this@LoginActivity, EventObserver<Boolean> { OnLoadingShown(this@LoginActivity).invoke(it) })
                progressVisible.observe(this@LoginActivity, NavigationObserver(8, BiometricResultAction(this@LoginActivity) as (Any?) -> Unit))
                loginResult.observe(this@LoginActivity, SwitchObserver(9, LoginResultHandler(this@LoginActivity) as (Any?) -> Unit))
            }
        } ?: timber.log.Timber.w("$this" + StringDecoder.decode(28769))

        // When the RU locale is disabled and the stored language is RU, the app switches to UK. On
        // API 33 and above, app locales are also set through AppCompatDelegate. LoginActivity is
        // then started again so it is created under the new locale. This instance is then
        // finished.
        if (!BooleanConstants.ruLocaleEnabled) {
            val language = LocaleController.getInstance().getNormalizedLanguage()
            if (AppLanguage.fromCode(language) == AppLanguage.RU) {
                val fallback = AppLanguage.UK
                LocaleController.getInstance().applyLocale(this, fallback.locale)
                if (Build.VERSION.SDK_INT >= 33) {
                    val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(fallback.code)
                    AppCompatDelegate.setApplicationLocales(appLocale)
                }
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while passResetPending is false; the default handling runs only when
        // it is true.
        if (viewModel.passResetPending) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.navigator = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 100 is handled here. An empty grantResults array, as when the request
        // is interrupted, gives null from firstOrNull and falls through to super, as do all other
        // codes.
        if (requestCode == 100) {
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    viewModel.messageEvents.setValue(Event(permissionRequester.readThirdValue()))
                    return
                }
                PackageManager.PERMISSION_DENIED -> {
                    // The trailing lambda is empty, so closing the dialog takes no further action.
                    dialogManager.showDocumentError(
                        activity = this,
                        type = DialogType.EXCLAMATION,
                        title = getString(R.string.dialog_grant_permissions_title),
                        description = getString(R.string.dialog_grant_permissions_body_call_phone_denied)
                    ) {}
                    return
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun finish() {
        super.finish()
        // Runs after every finish call, including the one in the locale restart in onCreate.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun confirmLogout(skipDialog: Boolean) {
        // True logs out at once; false asks first and logs out only on confirm.
        if (skipDialog) {
            navigator.logout(this)
        }
        else {
            val transaction = supportFragmentManager.beginTransaction()
            MessageDialog().apply {
                setType(DialogType.RESTART)
                title = this@LoginActivity.getString(R.string.dialog_logout_title)
                description = this@LoginActivity.getString(R.string.dialog_logout_message)
                setButtons(DialogButtons.OK_CANCEL)
                confirmListener = MessageDialog.ConfirmListener {
                    it.dismiss()
                    navigator.logout(this@LoginActivity)
                }
            }.let { transaction.add(it, StringDecoder.decode(28766)) }
            transaction.commit()
        }
    }

    fun showErrorDialog(
        title: String?,
        errorResponse: Resource.Failure?,
        function: ((MessageDialog) -> Unit)?
    ) {
        // The failure's own title comes first, then the title argument, then a fixed default; e.g.
        // a null errorResponse with title "Oops" gives "Oops".
        val errorTitle = errorResponse?.getErrorTitle() ?: title ?: StringDecoder.decode(28767)
        val transaction = supportFragmentManager.beginTransaction()
        MessageDialog().apply {
            setType(DialogType.DOCUMENT_ERROR)
            this.title = errorTitle
            description = errorResponse?.getErrorMessage()
            // A supplied function replaces the default dismiss, so it must close the dialog itself
            // if that is wanted.
            confirmListener = function?.let { f ->
                MessageDialog.ConfirmListener { f.invoke(it) }
            } ?: MessageDialog.ConfirmListener { it.dismiss() }
        }.also { transaction.add(it, StringDecoder.decode(28768)) }
        transaction.commit()
    }
}
