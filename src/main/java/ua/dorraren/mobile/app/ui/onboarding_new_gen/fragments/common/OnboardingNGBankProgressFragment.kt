/*
 * Full-screen progress step of onboarding. onCreate reads an optional status text and string
 * resource id from the arguments and registers a no-op back callback that swallows back presses
 * until onDestroy removes it. onViewCreated hides the toolbar, back button and bottom navigation
 * through the shared activity view model, and passes a label to hideShadow. It then routes view
 * model results to OnboardingResponseHandler and starts a status check only when a status text was
 * supplied.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.logging.Logger2 as AppLogger
import app.onboarding3.applyToolbarTopPadding
import app.ui.onboarding.OnboardingNGBankProgressHiltFragment
import app.ui.onboarding.OnboardingResponseHandler
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGBankProgressViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.arch.event.EventObserver
import app.ui.binding2.OnboardingBankProgressBinding

class OnboardingNGBankProgressFragment: OnboardingNGBankProgressHiltFragment(R.layout.fragment_onbrd_ng_bank_progress) {

    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var progressArguments: ProgressArguments
    private lateinit var onBackCallback: OnBackPressedCallback
    private val binding: OnboardingBankProgressBinding? by ViewBindingProperty(OnboardingBankProgressBinding::class.java, this)

    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()
    private val viewModel: OnboardingNGBankProgressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // getInt defaults to 0, so a missing key and a null bundle both count as "no resource"
        // later.
        progressArguments = ProgressArguments(
            statusText = bundle?.getString(strings.StringDecoder.decode(33871)),
            statusTextResId = bundle?.getInt(strings.StringDecoder.decode(33872), 0)
        )

        // Tied to this fragment's lifecycle. The empty body consumes back presses so the user
        // cannot leave this screen.
        onBackCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // no operation
        }

        onBackCallback.isEnabled = true
    }

    override fun onDestroy() {
        // Explicit removal ensures the block on back navigation ends with this fragment.
        onBackCallback.isEnabled = false
        onBackCallback.remove()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(binding)

        // No observers, toolbar setup or status check happen when the binding is unavailable.
        binding
            ?: run {
                AppLogger.logError("$this${strings.StringDecoder.decode(38011)}")
                return
            }

        val viewLifecycle = this.viewLifecycleOwner
        // Collection and error observation are scoped to the view lifecycle, so they stop when the
        // view is destroyed.
        activityViewModel.collectFrom(requireActivity(), viewLifecycle)
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycle)

        activityViewModel.shouldRestrictBackNav(true)
        activityViewModel.hideToolbar(ToolBarNgView.ToolBarStyle.DARK)
        // The label is the resource string when the id is non-zero, otherwise a fixed fallback. It
        // is null when the fragment has no context.
        activityViewModel.hideShadow(context?.let { context ->
            val statusTextResId = progressArguments.statusTextResId
            if (statusTextResId != null && statusTextResId != 0) {
                context.getString(statusTextResId) ?: strings.StringDecoder.decode(38018)
            } else {
                strings.StringDecoder.decode(38018)
            }
        })
        activityViewModel.centerToolbar(false)
        activityViewModel.showBackButton(false)
        activityViewModel.hideBottomNav(true)
        // Results are delivered to the handler only while the view lifecycle is active.
        viewModel.result.observe(viewLifecycleOwner, EventObserver(OnboardingResponseHandler(this)))

        // Without a status text, no check is started and the screen just shows progress.
        progressArguments.statusText?.let { statusText ->
            viewModel.launchStatusCheck(this, statusText)
        }
    }

    data class ProgressArguments(
        val statusText: String? = null,
        val statusTextResId: Int? = null
    )
}
