/*
 * Hosts the registration screen in an edge-to-edge layout, with a navigation host whose controller
 * is handed to the shared RegistryActivityViewModel. onCreate wires the UI: click handlers, four
 * LiveData observers and a token coroutine all take this activity or the view model, and each
 * delegates its work to an action class. onCreate seeds failureEvent before any observer attaches,
 * and onBackPressed later reads it to decide whether back may close the screen. The controller
 * reference set in onCreate is cleared again in onDestroy, and the permission result for request
 * code 100 feeds back into the view model's screenTitle.
 */
package ua.dorraren.mobile.app.ui.welcome

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.PermissionChecker
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.arch.event.EventObserver
import app.dialog.DialogType
import app.dispatch.MultiCallback
import app.logging.Logger2
import app.onboarding.base.FragmentClickListener
import app.onboarding.base.FragmentLiveDataObserver
import app.pager.applyInsets
import app.pager.setDebouncedClickListener
import app.ui.binding2.RegistryBinding
import app.ui.state.ScreenState
import app.ui.util.IntentUtils
import app.ui.util.showMessageDialog
import app.welcome.activities.BaseRegistryActivity
import app.welcome.activities.EmptyUnitAction
import app.welcome.activities.EmptyUnitAction2
import app.welcome.activities.PrevAppPassDialogLauncher
import app.welcome.activities.RegistryErrorDialogAction
import app.welcome.activities.RegistryInputHandler
import app.welcome.activities.RegistryNavigateAction
import app.welcome.activities.RegistryViewClickAction
import app.welcome.activities.SettingsClickHandler
import registry.InitTokenCoroutine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleController
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import viewbinding2.ViewBindingProperty

class RegistryActivity : BaseRegistryActivity() {
    /**
     * Nullable, so every use below goes through a safe call or let, and a warning is logged when
     * it is null.
     */
    val binding: RegistryBinding? by ViewBindingProperty(RegistryBinding::class.java, this)

    val viewModel: RegistryActivityViewModel by viewModels()

    @Inject
    lateinit var intentUtils: IntentUtils

    override fun onBackPressed() {
        // Back closes the screen only while failureEvent holds a state with enabled true. A null
        // value or enabled false swallows the press. onCreate seeds enabled = true, so back works
        // until another update turns it off.
        if (viewModel.failureEvent.value?.enabled == true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding?.root)

        // Content is drawn behind the system bars, which is why insets are applied to the root
        // view right after.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding?.rootView.applyInsets()

        // Bottom margin taken from a dimension resource looked up at runtime
        binding?.let { binding ->
            with(binding) {
                // getIdentifier returns 0 when no resource matches, so the margin falls back to 0
                // px. A positive id is resolved to pixels for the current screen density.
                val errorViewHeight = resources.getIdentifier(StringDecoder.decode(4410), StringDecoder.decode(4408), StringDecoder.decode(4409)).let {
                    if (it > 0) resources.getDimensionPixelSize(it) else 0
                }
                with(layout) { updateLayoutParams<FrameLayout.LayoutParams> { bottomMargin = errorViewHeight.toInt() } }
            }
        } ?: Logger2.warn(this.toString() + StringDecoder.decode(4407))

        binding?.let { binding ->
            with(binding) {
                val localeController = LocaleController.getInstance()
                languageSelector.setCaptionText(
                    localeController.localeStore.getLocale().language.uppercase()
                )

                // The cast throws if the container is missing or holds a fragment other than a
                // NavHostFragment.
                val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
                // The view model outlives this activity across recreation, so it must not keep
                // this controller past onDestroy.
                viewModel.navController = navHost.navController

                backButton.setOnClickListener(FragmentClickListener(this@RegistryActivity, 12))

                phoneButton.setDebouncedClickListener { RegistryViewClickAction(this@RegistryActivity).invoke(it) }

                viewModel.run {
                    // Set before the observers below attach, so the first state onBackPressed sees
                    // has enabled = true.
                    failureEvent.setValue(
                        ScreenState(
                            enabled = true,
                            title = StringDecoder.decode(4416),
                            background = ScreenState.Background.TRANSPARENT_WELCOME
                        )
                    )

                    // Each observer is bound to this activity's lifecycle, so callbacks stop once
                    // it is destroyed and reach only the live instance.
                    screenTitle.observe(this@RegistryActivity, FragmentLiveDataObserver(27, RegistryInputHandler(this@RegistryActivity)))

                    navigationEvent.observe(this@RegistryActivity, MultiCallback(RegistryNavigateAction(this@RegistryActivity), 24))

                    stateEvent.observe(this@RegistryActivity, FragmentLiveDataObserver(28, RegistryErrorDialogAction(this@RegistryActivity)))

                    loading.observe(this@RegistryActivity, EventObserver(PrevAppPassDialogLauncher(this@RegistryActivity)))
                }

                languageSelector.setDebouncedClickListener(SettingsClickHandler(this@RegistryActivity))

                // Launched in the view model's scope, so it is not cancelled when the activity is
                // recreated. Because onCreate runs again on recreation, a new coroutine starts
                // each time.
                viewModel.viewModelScope.launch(block = InitTokenCoroutine(viewModel, EmptyUnitAction.INSTANCE as () -> Unit, EmptyUnitAction2.INSTANCE as () -> Unit, null) as suspend CoroutineScope.() -> Unit)
            }
        } ?: Logger2.warn(this.toString() + StringDecoder.decode(4407))
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.navController = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 100 is handled here. An empty grantResults, for example a cancelled
        // request, gives null and falls through to super.
        if (requestCode == 100) {
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    // Setting screenTitle fires the observer attached in onCreate, which passes
                    // the value to RegistryInputHandler.
                    viewModel.screenTitle.setValue(session.readThirdValue())
                    return
                }
                // Equals PackageManager.PERMISSION_DENIED (-1). Other negative results are not
                // matched and reach super.
                PermissionChecker.PERMISSION_DENIED -> {
                    showMessageDialog(this,
                        getString(R.string.dialog_grant_permissions_title),
                        getString(R.string.dialog_grant_permissions_body_call_phone_denied),
                        DialogType.STOPSIGN
                    )
                    return
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun finish() {
        super.finish()

        // Called after finish so that the closing transition uses these animations instead of the
        // default ones.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
