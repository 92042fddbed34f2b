/*
 * Shows a fixed onboarding screen whose single button runs a branch-navigation action. The toolbar
 * is configured through the view model shared with the host activity: dark style, logo shown, no
 * title, no back or close button. In onCreate the fragment registers an empty back-press handler,
 * which consumes back presses until onDestroyView disables and removes it. If the view binding is
 * unavailable in onViewCreated, the fragment logs and skips all setup.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdNgConnectToBranchBinding
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import app.ui.onboarding.BranchNavigationAction
import app.ui.onboarding.OnboardingNGConnectToBranchHiltFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGConnectToBranchFragment :
    OnboardingNGConnectToBranchHiltFragment(R.layout.fragment_onbrd_ng_connect_to_branch) {
    /**
     * The binding is nullable, so onViewCreated checks it before touching any view.
     */
    private val viewBinding: OnbrdNgConnectToBranchBinding? by ViewBindingProperty(
        OnbrdNgConnectToBranchBinding::class.java,
        this
    )
    /**
     * It is scoped to the activity, so the toolbar calls below change the host activity's toolbar
     * state.
     */
    val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    /**
     * Assigned in onCreate, which runs before onDestroyView reads it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback


    override fun onDestroyView() {
        // Removing the handler lets later back presses reach other callbacks once this view is
        // gone.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding ?: run {
            Logger2.forest.log(this.toString() + strings.StringDecoder.decode(37389))
            return
        }

        // The view model is handed the current activity and fragment manager before any toolbar
        // setter runs.
        viewModel.attach(requireActivity(), parentFragmentManager)
        viewModel.setToolbarVisible(true)
        viewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
        viewModel.setToolbarTitle(null)
        viewModel.setBackButtonVisible(false)
        viewModel.setCloseButtonVisible(false)
        viewModel.setLogoVisible(true)

        // The click is delegated to BranchNavigationAction, which receives this fragment.
        binding.buttonGoToBranches.setDebouncedClickListener(BranchNavigationAction(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Back presses are swallowed while this screen is shown
        backPressedCallback = activity.onBackPressedDispatcher.addCallback(this) { }
        backPressedCallback.isEnabled = true
    }
}
