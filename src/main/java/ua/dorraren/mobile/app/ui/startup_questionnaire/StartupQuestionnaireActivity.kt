/*
 * Runs a startup questionnaire screen that decides which onboarding steps to show and drives them
 * through a navigation graph. In onCreate it sets the layout's bottom margin from a system
 * dimension and routes view-model LiveData to action objects for progress, special errors,
 * completion and activity launches. It then fills the view model's pendingParameters map with
 * steps: an optional biometric step, a product-loading operation, and an optional in-app
 * provisioning step. With no planned steps the view model is marked complete; otherwise the graph
 * starts at the first fragment step and the view model's openNextStep takes over. Permission
 * results are written to preferences, and launch builds the intent whose extras onCreate reads
 * back.
 */
package ua.dorraren.mobile.app.ui.startup_questionnaire

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import app.tapandpay.TapAndPayApi as ClientApi

import auth.AuthMethod

import mainscreen.ScreenReadyCallback

import app.tapandpay.client.TaskApiClient

import viewbinding2.ViewBindingProperty

import app.arch.event.Event
import app.arch.event.EventObserver

import questionnaire.ActivityLaunchAction
import flow.ProgressAction
import questionnaire.ReinitializeAction
import questionnaire.SplashNavigationAction

import app.pager.applyInsets

import app.util.listeners.ListenerHost

import app.logging.Logger2

import app.permissions.PermissionRequests
import app.permissions.PermissionStates

import app.security.AuthValueHolder

import strings.StringDecoder

import model.token.Token

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.BaseActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireParameter
import ua.dorraren.mobile.app.ui.startup_questionnaire.viewmodel.StartupQuestionnaireViewModel

import app.ui.util.SessionManager
import app.ui.util.AppFormatter.isInAppProvisioningEnabled

import app.ui.binding2.StartupQuestionnaireBinding

class StartupQuestionnaireActivity :
    BaseActivity(),
    ListenerHost.Listener {
    /**
     * binding is nullable, so each use in onCreate runs inside a null-safe block and reports to
     * Logger2 when it is missing.
     */
    private val bindingProperty: ViewBindingProperty<StartupQuestionnaireBinding> =
        ViewBindingProperty(StartupQuestionnaireBinding::class.java, this)
    val viewModelLazy: Lazy<StartupQuestionnaireViewModel> =
        viewModels()
    lateinit var authValueHolder: AuthValueHolder
    lateinit var biometricChecker: SessionManager
    val binding: StartupQuestionnaireBinding? by bindingProperty
    val viewModel: StartupQuestionnaireViewModel by viewModelLazy
    /**
     * The permission request is built on first access in onCreate, where this activity registers
     * itself as listener so results reach onPermissionsResult.
     */
    val listenerLazy =
        lazy {
            val otherPermissions = arrayOf(StringDecoder.decode(32597))
            PermissionRequests.createForActivity(this, StringDecoder.decode(32598), *otherPermissions).build()
        }

    /** The activity component fills this screen's own fields (its injector), not only BaseActivity's. */
    override fun injectOnce() {
        // The flag turns repeat calls into no-ops, so the component injects this activity at most
        // once.
        if (!injected) {
            injected = true
            (generatedComponent() as questionnaire.StartupQuestionnaireInjector).injectStartupQuestionnaireActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.root)
        // Drawing edge to edge means the window no longer pads for system bars, so applyInsets and
        // the manual bottom margin below take over that job.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding?.rootView.applyInsets()
        val bindingMissing = StringDecoder.decode(36930)
        binding?.run {
            // getIdentifier returns 0 when no such resource exists, which is why only a positive
            // id is resolved and the margin otherwise falls back to 0.
            val bottomInsetId = resources.getIdentifier(
                StringDecoder.decode(36933),
                StringDecoder.decode(36931),
                StringDecoder.decode(36932),
            )
            val bottomInset =
                if (bottomInsetId > 0) {
                    resources.getDimensionPixelSize(bottomInsetId)
                } else {
                    0
                }
            val layoutParams = layout.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = bottomInset
            // The params are assigned back to the view so that the new margin takes effect.
            layout.layoutParams = layoutParams
        } ?: Logger2.report("$this$bindingMissing")
        binding?.let { viewBinding ->
            viewModel.apiDelegate.observeErrors(this, this)
            listenerLazy.value.addListener(this)
            viewModel.pendingTag = intent?.getStringExtra(StringDecoder.decode(36937))
            // A missing extra or null intent both yield false, so steps get planned by default.
            viewModel.initialized = intent?.getBooleanExtra(StringDecoder.decode(36938), false) ?: false
            val progressAction = ProgressAction(this)
            viewModel.busyState.observe(this) { progressAction(it) }
            viewModel.specialErrorEvent.observe(this, EventObserver(SplashNavigationAction(this)))
            val completionAction = ReinitializeAction(this)
            viewModel.startupComplete.observe(this) { completionAction(it) }
            viewModel.navigationEvent.observe(this, EventObserver(ActivityLaunchAction(this)))
            // The wallet task runs only when the session manager allows wallet use.
            if (biometricChecker.canUseWallet()) {
                val clientApi = ClientApi.API
                val client = TaskApiClient(this)
                client.runTask(ScreenReadyCallback(this, 1))
            }

            // Steps are planned only when the screen was not opened as already initialized
            var startImmediately = false
            if (!viewModel.initialized) {
                val canAuthenticate = viewModel.biometricHelper.canAuthenticate(this, false)
                val pendingParameters = viewModel.pendingParameters
                val settings = viewModel.settings
                // The biometric step is queued only if the device can authenticate, the fourth
                // stored value is empty and the preference counter is above zero; an absent
                // counter counts as 3.
                if (canAuthenticate &&
                    settings.readFourthValue().isEmpty() &&
                    settings.preferences.getInt(StringDecoder.decode(36940), 3) > 0
                ) {
                    pendingParameters[R.id.startupQuestionnarieStepBiometricrFragment] =
                        StartupQuestionnaireParameter.FragmentParameter(
                            R.id.startupQuestionnarieStepBiometricrFragment,
                            viewModel.pendingTag,
                        )
                }
                // -100 is the key of the product-loading step
                pendingParameters[-100] =
                    StartupQuestionnaireParameter.OperationLoadProductsParameter()
                val localStorage = viewModel.localStorage
                if (isInAppProvisioningEnabled(localStorage.userProfile.value)) {
                    val profile = localStorage.userProfile.value
                    val storedCount = settings.preferences.getInt(StringDecoder.decode(36941), 0)
                    // A null profile gives -1, which never exceeds a stored count of 0 or more, so
                    // no step is added; with a stored 2 and a profile count of 3 the step is
                    // queued.
                    val advCount = profile?.inAppProvisionAdvCount ?: -1
                    if (advCount > storedCount) {
                        pendingParameters[R.id.startupQuestionnarieStepGPayFragment] =
                            StartupQuestionnaireParameter.FragmentParameter(
                                R.id.startupQuestionnarieStepGPayFragment,
                                null,
                            )
                    }
                }
                // Because the product-loading entry was just inserted, this is true whenever the
                // screen was not opened as initialized.
                startImmediately = pendingParameters.isNotEmpty()
            }

            val container = viewBinding.fragmentContainer
            // Only the initialized launch reaches this branch: completion is signalled at once and
            // the container is hidden.
            if (!startImmediately) {
                viewModel.startupComplete.setValue(true)
                container.visibility = View.INVISIBLE
            } else {
                val firstPending: StartupQuestionnaireParameter? =
                    viewModel.pendingParameters.values.firstOrNull { it is StartupQuestionnaireParameter.FragmentParameter }
                // If no fragment step is pending, only the loading operation remains, so the
                // container is hidden while openNextStep still runs.
                if (firstPending == null) {
                    container.visibility = View.INVISIBLE
                }
                val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
                val graph =
                    navHost.navController.navInflater.inflate(R.navigation.nav_graph_startup_questionnaire)
                if (firstPending != null) {
                    // Start at the first fragment step and hand it its parameter as a default argument
                    graph.setStartDestination(firstPending.operationId)
                    graph.addArgument(
                        StringDecoder.decode(36944),
                        NavArgument.Builder()
                            .setDefaultValue(firstPending)
                            .build(),
                    )
                }
                // The graph is set before the controller is handed to the view model, so
                // openNextStep navigates within the questionnaire graph.
                navHost.navController.graph = graph
                viewModel.navController = navHost.navController
                viewModel.openNextStep()
            }
        } ?: Logger2.report("$this$bindingMissing")
    }

    override fun onPermissionsResult(tokens: ArrayList<Token>) {
        // Navigation to the main screen is posted before any token is checked, whatever the
        // results are.
        viewModel.navigationEvent.setValue(Event(MainScreenActivity::class to null))
        tokens.forEach { token ->
            val permission = StringDecoder.decode(36925)
            // Only the token whose value matches the decoded permission is mapped; others are
            // ignored.
            if (token.getValue() == permission) {
                val permissions = arrayListOf(permission)

                val status = PermissionStates.mapPermissionStates(this, permissions).firstOrNull()

                if (status != null) {
                    val editor = viewModel.settings.preferences.edit()
                    // The stored flag is true only when the mapped state is a Token.Identifier,
                    // and nothing is written if mapping yields no state.
                    editor.putBoolean(StringDecoder.decode(36929), status is Token.Identifier)
                    editor.apply()
                }
            }
        }
    }

    companion object {
        fun launch(
            activity: BaseActivity,
            pendingTag: String? = null,
            authMethod: AuthMethod = AuthMethod.UNKNOWN,
            initialized: Boolean = false,
        ) {
            // The extra keys here must match those read in onCreate; the pending tag and
            // initialized flag share keys with it.
            val intent = Intent(activity, StartupQuestionnaireActivity::class.java)
                .putExtra(StringDecoder.decode(36937), pendingTag)
                .putExtra(StringDecoder.decode(32257), authMethod)
                .putExtra(StringDecoder.decode(36938), initialized)
            activity.startActivity(intent)
            // The slide transition applies to the launch just started from the calling activity.
            activity.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
        }
    }
}
