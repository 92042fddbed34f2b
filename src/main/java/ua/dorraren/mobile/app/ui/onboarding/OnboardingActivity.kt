/*
 * Hosts the onboarding navigation graph and wires its toolbar to OnBoardingActivityViewModel,
 * which holds the state shared with the handlers, such as screen state, parameters, phone number
 * and the nav controller. onCreate must run in this order: bind the layout, hand the intent's
 * OnBoardingResponse to the view model, inflate the graph with the view model's start destination,
 * then register the observers. Back presses are honoured only while screenState is enabled, and
 * the nav controller is dropped from the view model in onDestroy.
 */
package ua.dorraren.mobile.app.ui.onboarding

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import app.arch.event.EventObserver
import app.dialog.DialogType
import app.input.DebouncedClickListener
import app.logging.Logger2
import app.ui.binding2.ActivityOnboardingBinding
import app.ui.state.Refreshable
import app.ui.state.ScreenState
import app.ui.util.IntentUtils
import app.ui.util.bindLoadingState
import app.ui.util.showMessageDialog
import app.ui.util.startActivityClearTop

import onboarding.ui.BaseOnboardingActivity
import onboarding.ui.OnboardingClickListener
import onboarding.ui.OnboardingErrorDialog
import onboarding.ui.OnboardingFinishCallback
import onboarding.ui.OnboardingMessageHandler
import onboarding.ui.OnboardingNavigationHandler
import onboarding.ui.OnboardingStepNavigator
import onboarding.ui.OnboardingTextHandler
import onboarding.ui.OnboardingToolbarBinder

import strings.StringDecoder

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.common.OnBrdParameters
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSuccessDataReceived2StepDataInProgressFragment
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingWelcomeOrderCardFragment
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

import viewbinding2.ViewBindingProperty

class OnboardingActivity : BaseOnboardingActivity() {

    val viewModelBinding by ViewBindingProperty(ActivityOnboardingBinding::class.java, this)

    lateinit var intentUtils: IntentUtils
    val uriHandler: IntentUtils.Companion get() = IntentUtils

    /**
     * Only the first child fragment of the nav host is inspected; it is null when the host has no
     * children yet.
     */
    override fun onBackPressed() {
        val fragmentContainer = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val compatFragment = if (fragmentContainer.childFragmentManager.fragments.size > 0) {
            fragmentContainer.childFragmentManager.fragments[0]
        } else null

        when (compatFragment) {
            is OnBoardingWelcomeOrderCardFragment,
            is OnBoardingSuccessDataReceived2StepDataInProgressFragment -> {
                // finish() does not return from this method, so the enabled check below still runs
                // for these two fragments.
                finish()
            }
        }

        val parent = viewModel.screenState.value
        // If screenState is null or disabled, the back press is ignored entirely. This happens,
        // for example, when the toolbar was missing in onCreate and no state was ever set.
        if (parent?.enabled == true) {
            if (compatFragment is Refreshable) {
                compatFragment.onReady()
            }
            super.onBackPressed()
        }
    }

    val viewModel: OnBoardingActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewModelBinding?.root)

        /* Handle loading */
        bindLoadingState(this, viewModel) {
            // The lambda given to bindLoadingState restarts at RegistryActivity with the back
            // stack cleared, then closes this activity.
            startActivityClearTop(RegistryActivity::class.java, null)
            finish()
        }

        val key = StringDecoder.decode(32609)
        // API 33 added the typed getParcelableExtra. Older versions use the untyped call with a
        // safe cast, so an extra of another type yields null. A null response is still passed to
        // the view model.
        val response = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, OnBoardingResponse::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(key) as? OnBoardingResponse
        }
        viewModel.setOnBoardingResponse(response)

        /* Navigation graphs */
        val fragmentContainer = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // Stored in the view model so it can drive navigation; it is cleared again in onDestroy.
        viewModel.setNavController(
            fragmentContainer.navController.also {
                val graph = it.navInflater.inflate(R.navigation.nav_graph_onboarding)
                // The start destination must be set before the graph is assigned, because
                // assigning the graph navigates to its start destination.
                graph.setStartDestination(viewModel.getStartDestination(this))
                it.graph = graph
            }
        )

        /* Bind components if possible */
        val toolbar = viewModelBinding?.toolbar

        // Without a toolbar, none of the observers below are registered and screenState is never
        // set.
        if (toolbar == null) {
            Logger2.log("$this${StringDecoder.decode(32611)}")
        } else {
            with(toolbar) {

                toolbarButtonBack.setOnClickListener { onBackPressed() }

                // Only the phone button is debounced. The 0 here and the 1 on the close button
                // tell OnboardingClickListener which button fired.
                toolbarButtonPhone.setOnClickListener(
                    DebouncedClickListener(OnboardingClickListener(0, this@OnboardingActivity))
                )

                viewModel.phoneNumber.observe(
                    this@OnboardingActivity,
                    Observer(OnboardingTextHandler(this@OnboardingActivity))
                )
                viewModel.navigationEvent.observe(
                    this@OnboardingActivity,
                    EventObserver(OnboardingNavigationHandler(this@OnboardingActivity))
                )

                toolbarButtonClose.setOnClickListener(OnboardingClickListener(1, this@OnboardingActivity))

                viewModel.stepNavigation.observe(
                    this@OnboardingActivity,
                    Observer(OnboardingStepNavigator(this@OnboardingActivity)::invoke)
                )

                // This is set before its observer is registered further down. LiveData hands the
                // latest value to a new observer once it is active, so the toolbar binder still
                // receives it. It also enables back presses.
                viewModel.screenState.value = ScreenState(
                    enabled = true,
                    title = StringDecoder.decode(32612),
                    background = ScreenState.Background.ORANGE
                )

                // Parameters are only created when absent, so values already held by the view
                // model are kept across a new onCreate. screenState, by contrast, is reset every
                // time.
                if (viewModel.parameters.value == null) {
                    viewModel.parameters.value = OnBrdParameters()
                }

                viewModel.screenState.observe(
                    this@OnboardingActivity,
                    Observer(OnboardingToolbarBinder(this@OnboardingActivity))
                )
                viewModel.toolbarEvent.observe(
                    this@OnboardingActivity,
                    EventObserver(OnboardingToolbarBinder(this@OnboardingActivity))
                )
                viewModel.errorDialog.observe(
                    this@OnboardingActivity,
                    Observer(OnboardingErrorDialog(this@OnboardingActivity)::invoke)
                )
                viewModel.finishEvent.observe(
                    this@OnboardingActivity,
                    EventObserver(OnboardingFinishCallback(this@OnboardingActivity)::invoke)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, so it must not keep the controller of a
        // destroyed nav host.
        viewModel.navController = null
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 100 is handled. An empty grantResults array, such as from a
            // cancelled request, falls to the super call.
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The phoneNumber observer, OnboardingTextHandler, receives the phone from the
                // response metadata.
                viewModel.phoneNumber.value = viewModel.onBoardingResponse?.meta?.phone
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showMessageDialog(this,
                    getString(R.string.dialog_grant_permissions_title),
                    getString(R.string.dialog_grant_permissions_body_call_phone_denied),
                    DialogType.STOPSIGN
                )
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the slide animation applies to this activity's exit.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

}
