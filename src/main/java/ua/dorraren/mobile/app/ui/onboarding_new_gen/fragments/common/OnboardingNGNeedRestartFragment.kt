/*
 * Shows an onboarding screen whose single button is handled by NeedRestartClickHandler. It sets up
 * the same toolbar as the branch-connection screen through the activity-wide view model: dark
 * style, logo visible, no title, no back or close buttons. An empty back-press handler is added in
 * onCreate and kept active for the screen's lifetime, then disabled and removed in onDestroyView.
 * A missing binding in onViewCreated is logged and ends setup early.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdNgNeedRestartBinding
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import app.ui.onboarding.NeedRestartClickHandler
import app.ui.onboarding.OnboardingNGNeedRestartHiltFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGNeedRestartFragment : OnboardingNGNeedRestartHiltFragment(R.layout.fragment_onbrd_ng_need_restart) {
    /**
     * The binding may be null, so it is resolved once at the start of onViewCreated.
     */
    private val viewBinding: OnbrdNgNeedRestartBinding? by ViewBindingProperty(
        OnbrdNgNeedRestartBinding::class.java,
        this
    )
    /**
     * This view model is shared with the activity and the other onboarding fragments.
     */
    val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    /**
     * Only valid after onCreate, where the dispatcher's addCallback result is stored.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback


    override fun onDestroyView() {
        // Once this runs, back presses are no longer consumed here.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding ?: run {
            Logger2.forest.log(this.toString() + strings.StringDecoder.decode(27916))
            return
        }

        // The view model is attached before it is asked to change the toolbar.
        viewModel.attach(requireActivity(), parentFragmentManager)
        viewModel.setToolbarVisible(true)
        viewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
        viewModel.setToolbarTitle(null)
        viewModel.setBackButtonVisible(false)
        viewModel.setCloseButtonVisible(false)
        viewModel.setLogoVisible(true)

        // The click handler receives this fragment as its argument.
        binding.buttonRestart.setDebouncedClickListener(NeedRestartClickHandler(this))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Back presses are swallowed while this screen is shown
        backPressedCallback = activity.onBackPressedDispatcher.addCallback(this) { }
        backPressedCallback.isEnabled = true
    }
}
