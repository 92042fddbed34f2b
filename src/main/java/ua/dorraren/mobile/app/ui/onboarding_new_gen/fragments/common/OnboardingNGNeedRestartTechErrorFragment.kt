/*
 * Shows a full-screen onboarding error screen with a restart button. On creation it registers an
 * empty back-press callback, which it disables and removes on destroy. Once the view exists, it
 * makes the activity-scoped view model show a dark, untitled toolbar with no back or close
 * buttons, hides progress and fills the title and subtitle from string resources. Restart taps go
 * to RestartClickHandler.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.ui.binding2.OnbrdNgNeedRestartTechErrorBinding
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import app.ui.onboarding.OnboardingNGNeedRestartTechErrorHiltFragment
import app.ui.onboarding.RestartClickHandler
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGNeedRestartTechErrorFragment :
    OnboardingNGNeedRestartTechErrorHiltFragment(R.layout.fragment_onbrd_ng_need_restart_tech_error) {

    private val binding: OnbrdNgNeedRestartTechErrorBinding? by ViewBindingProperty(
        OnbrdNgNeedRestartTechErrorBinding::class.java,
        this
    )

    /**
     * Scoped to the host activity, so these toolbar and progress changes carry over to the
     * onboarding activity's other screens.
     */
    val viewModel: OnboardingNGActivityViewModel by activityViewModels()

    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Swallows back presses while this screen is shown
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { }
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so back presses are no longer swallowed once
        // this fragment is gone.
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        // With no binding, only a log line is written and no toolbar, text or button setup
        // happens.
        if (binding == null) {
            Logger2.log(this.toString() + StringDecoder.decode(2599))
        } else {
            with(viewModel) {
                // Attaches before the setters below run.
                attach(requireActivity(), viewLifecycleOwner)
                setToolBarVisible(true)

                setToolBarStyle(ToolBarNgView.ToolBarStyle.DARK)
                setToolBarTitle(null)
                setBackButtonVisible(false)
                setCloseButtonVisible(false)

                progressVisible.setValue(false)
                setFullScreen(true)
            }

            binding.titleTextView.text =
                getString(R.string.text_onbrd_need_restart_tech_error_title)
            binding.subTitleTextView.text =
                getString(R.string.text_onbrd_need_restart_tech_error_subtitle)

            binding.buttonRestart.setDebouncedClickListener {
                RestartClickHandler(this).invoke(it)
            }
        }
    }
}
