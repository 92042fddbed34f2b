/*
 * Shows a waiting screen while a card is being made. onCreate reads a title and an autoStart flag
 * from the fragment arguments into InitialState and registers a back-press callback that swallows
 * every back press. onViewCreated sets the shared activity toolbar to a dark, disabled, titled
 * state, marks cardMakeInProgress, observes the view model's results and starts its countdown.
 * When autoStart is true, it also launches a progress-check coroutine. onCreate must run before
 * onViewCreated because initialState and backPressedCallback are lateinit.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import onboarding.fragments.base.CardMakeInProgressBaseFragment
import app.ui.binding2.OnbrdNgCardMakeInProgressBinding
import app.arch.event.EventObserver
import app.onboarding3.applyToolbarTopPadding
import app.onboarding.flow.CheckCardMakeProgressCoroutine
import kotlinx.coroutines.launch
import app.logging.Logger2
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCardMakeInProgressViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGCardMakeInProgressFragment :
    CardMakeInProgressBaseFragment(R.layout.fragment_onbrd_ng_card_make_in_progress) {

    private val binding by ViewBindingProperty(OnbrdNgCardMakeInProgressBinding::class.java, this)

    private val viewModel by viewModels<OnboardingNGCardMakeInProgressViewModel>()
    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()

    lateinit var initialState: InitialState
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialState = InitialState(
            title = arguments?.getString(strings.StringDecoder.decode(33859)),
            autoStart = arguments?.getBoolean(strings.StringDecoder.decode(33860), false),
        )
        // The empty handler consumes back presses for as long as the callback stays enabled, so
        // the user cannot leave this screen with the back button.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) { /* BLOCK ALL */ }
        backPressedCallback.isEnabled = true
    }

    override fun onDestroyView() {
        // Disabling and removing the callback lets back presses reach other handlers once this
        // view is gone.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(binding)
        // When binding is null, this logs and returns, so no toolbar setup, observers, countdown
        // or coroutine start for this view.
        if (binding == null) {
            Logger2.log(this.toString() + strings.StringDecoder.decode(12208))
            return
        }
        activityViewModel.setupToolbar(requireActivity(), viewLifecycleOwner)
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        activityViewModel.updateToolbarVisibility(true)
        activityViewModel.updateToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
        activityViewModel.updateToolbarTitle(getString(R.string.text_onbrd_waiting_for_card_toolbar_title))
        activityViewModel.updateToolbarEnabled(false)
        activityViewModel.updateToolbarBackClickListener(false)
        activityViewModel.updateContentVisibility(true)
        activityViewModel.cardMakeInProgress.setValue(true)

        // Results are observed with the view lifecycle owner, so observation stops when the view
        // is destroyed.
        viewModel.result.observe(viewLifecycleOwner, EventObserver(CardMakeInProgressAction(this@OnboardingNGCardMakeInProgressFragment)))
        viewModel.startCountdown(this, initialState.title)
        // autoStart is nullable, so comparing with true treats a null value as false.
        if (initialState.autoStart == true) {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared rather than when the view is destroyed.
            viewModel.viewModelScope.launch(block = CheckCardMakeProgressCoroutine(viewModel, this, initialState.title, null))
        }
    }

    data class InitialState(
        val title: String? = null,
        val autoStart: Boolean? = false,
    )

}
