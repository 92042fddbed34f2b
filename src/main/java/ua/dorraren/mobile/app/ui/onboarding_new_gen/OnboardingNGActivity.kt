/*
 * Hosts the new onboarding flow. onCreate lays out the screen edge to edge and hands the nav
 * controller and the intent's flow and subFlow values to the view model. It then binds view-model
 * LiveData to toolbar, logo, progress and navigation handlers tied to this activity's lifecycle. A
 * lazily built permission host reports back here, and its result either shows a notice or dials
 * the number carried by the finish event. Pushed data from product storage drives navigation
 * inside the NavHostFragment, and finishing plays a slide transition.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen

import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.OnboardingNgActivityBinding
import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.arch.event.EventObserver
import javax.inject.Inject
import app.util.listeners.ListenerHost
import app.logging.Logger2
import app.onboarding3.BackButtonVisibilityBinder
import app.onboarding3.LogoTintBinder
import app.onboarding3.LogoVisibilityBinder
import app.onboarding3.ModelRefreshOnBooleanAction
import app.onboarding3.OnboardingFinishHandler
import app.onboarding3.OnboardingNGBaseActivity
import app.onboarding3.OnboardingNavigationHandler
import app.onboarding3.OnboardingPushNavigator
import app.onboarding3.ProgressIndicatorValueBinder
import app.onboarding3.ProgressIndicatorVisibilityBinder
import app.onboarding3.PushDataResetHandler
import app.onboarding3.RegistrationRedirectAction
import app.onboarding3.SetFirstStepEnabledAction
import app.onboarding3.SetSecondStepEnabledAction
import app.onboarding3.SetToolbarTitleAction
import app.onboarding3.ToolBarEnabledBinder
import app.onboarding3.ToolBarStyleBinder
import app.onboarding3.UnitAction
import model.token.anyBare as hasDenied
import model.token.allIdentifiers as hasGranted
import model.token.anyQuoted as hasPermanentlyDenied
import model.token.Token
import app.permissions.PermissionRequests
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import app.ui.util.IntentUtils
import app.ui.util.SessionManager
import viewbinding2.ViewBindingProperty
import app.pager.applyInsets

class OnboardingNGActivity : OnboardingNGBaseActivity(), ListenerHost.Listener {
    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var messageDialogs: MessageDialogs

    @Inject
    lateinit var productStorage: ProductStorage

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Held by ViewBindingProperty and typed nullable, so each block in onCreate re-reads it and
     * logs an error when it is missing.
     */
    private val binding: OnboardingNgActivityBinding? by ViewBindingProperty(
        OnboardingNgActivityBinding::class.java,
        this
    )

    val viewModel: OnboardingNGActivityViewModel by viewModels()

    /**
     * Not built until first read; onCreate reads it when adding this activity as a listener, so
     * the builder runs then with one decoded string and an empty vararg array.
     */
    val permissionHost: Lazy<ListenerHost> = lazy {
        PermissionRequests.createForActivity(
            this@OnboardingNGActivity,
            StringDecoder.decode(35164),
            *arrayOf<String>()
        ).build()
    }

    // Called with the outcome of the permission request
    override fun onPermissionsResult(permissions: ArrayList<Token>) {
        // The three checks are imported token helpers under local aliases. The notice takes
        // priority, and dialing needs hasDenied() to be false and hasGranted() to be true, so any
        // other result does nothing.
        if (permissions.hasPermanentlyDenied()) {
            messageDialogs.showNotice(
                this,
                DialogType.NOTIFY,
                getString(R.string.dialog_grant_permissions_title),
                getString(R.string.dialog_grant_permissions_body_call_phone_denied),
                null,
                UnitAction.INSTANCE as () -> Unit
            )
        } else if (!permissions.hasDenied() && permissions.hasGranted()) {
            // The finish event's content is used as the number to dial; with no event yet nothing
            // happens, and content that is not a String throws ClassCastException.
            val finishEvent = viewModel.finishEvent.value
            if (finishEvent != null) {
                IntentUtils.dialPhone(this, finishEvent.content as String)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding?.rootLayout)
        // Content is drawn under the system bars, so the root layout applies the insets itself on
        // the next line.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        var b: OnboardingNgActivityBinding? = binding
        b?.rootLayout.applyInsets()
        b = binding
        if (b == null) {
            Logger2.error(toString() + StringDecoder.decode(35027))
        } else {
            // Bottom margin taken from a system dimension, 0 if it is missing
            var bottomMargin = 0
            val resources: Resources = getResources()
            val resourceId: Int = resources.getIdentifier(
                StringDecoder.decode(35030),
                StringDecoder.decode(35028),
                StringDecoder.decode(35029)
            )
            // getIdentifier returns 0 when no such resource exists, so the margin then stays 0
            // instead of reading an invalid id.
            if (resourceId > 0) {
                bottomMargin = resources.getDimensionPixelSize(resourceId)
            }
            // The cast assumes contentLayout sits in a FrameLayout; any other parent type throws
            // here.
            val layoutParams: FrameLayout.LayoutParams =
                b.contentLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = bottomMargin
            b.contentLayout.layoutParams = layoutParams
        }
        val b2: OnboardingNgActivityBinding? = binding
        if (b2 == null) {
            Logger2.error(toString() + StringDecoder.decode(35027))
        } else {
            val navHostFragment: NavHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            // Either extra is null when the launching intent lacks it, and the view model receives
            // the values unchanged.
            val flow: String? = intent.getStringExtra(StringDecoder.decode(35033))
            val subFlow: String? = intent.getStringExtra(StringDecoder.decode(35034))
            val model = viewModel

            // These fields are set before any observer is attached, so handlers dispatched once
            // the activity starts already see the nav controller and flow values.
            model.navController = navHostFragment.navController
            model.flow = flow
            // Its writers (registration's SMS step, login) put the phone first: the process starts for it.
            model.phone = flow
            model.subFlow = subFlow

            permissionHost.value.addListener(this)
            // Each push-data change builds a fresh navigator bound to the same NavHostFragment and
            // the subFlow read above.
            productStorage.pushData.observe(
                this, Observer { OnboardingPushNavigator(navHostFragment, subFlow).invoke(it) }
            )

            viewModel.registrationRedirect.observe(
                this,
                EventObserver<Boolean> { RegistrationRedirectAction(this).invoke(it) }
            )
            viewModel.pushDataReset.observe(this, EventObserver(PushDataResetHandler(this)))
            val setFirstStepEnabledAction = SetFirstStepEnabledAction(this)
            // The back action is built once and reused, while the support action is created anew
            // on each click.
            b2.toolbar.setButtonBackClickListener { setFirstStepEnabledAction.invoke(it) }
            b2.toolbar.setButtonSupportClickListener { SetSecondStepEnabledAction(this).invoke(it) }
            viewModel.enabledState.observe(
                this,
                Observer(ToolBarEnabledBinder(b2))
            )
            viewModel.backButtonVisible.observe(
                this,
                Observer(BackButtonVisibilityBinder(b2))
            )
            viewModel.toolbarStyle.observe(this, Observer(ToolBarStyleBinder(b2)))
            viewModel.logoVisible.observe(
                this,
                Observer(LogoVisibilityBinder(b2))
            )
            viewModel.logoTint.observe(this, Observer(LogoTintBinder(b2)))
            viewModel.titleText.observe(
                this,
                Observer<CharSequence?> { SetToolbarTitleAction(b2).invoke(it) }
            )
            viewModel.modelRefresh.observe(this, EventObserver<Boolean> { ModelRefreshOnBooleanAction(this).invoke(it) })
            viewModel.progressVisible.observe(
                this,
                Observer(ProgressIndicatorVisibilityBinder(b2))
            )
            viewModel.progressIndex.observe(
                this,
                Observer(ProgressIndicatorValueBinder(b2))
            )
            // The same event's value is read again in onPermissionsResult once the permission
            // result arrives.
            viewModel.finishEvent.observe(this, EventObserver(OnboardingFinishHandler(this)))
            viewModel.navigationEvent.observe(
                this,
                EventObserver(OnboardingNavigationHandler(this))
            )
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so this transition replaces the default one; it reuses the
        // forward slide's enter and exit animations.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
