/*
 * Runs a card instruction screen that cannot be left with the back button and that sets up the
 * shared onboarding toolbar when its view appears. onCreate registers a back callback that
 * consumes the press for as long as the fragment lives. onViewCreated first checks the view
 * binding and stops early if it is null. Otherwise it configures the activity view model's
 * toolbar, sends toolbar and card events to handler objects built around this fragment, and
 * attaches a debounced click handler to the button.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.util.AnalyticsTracker
import app.ui.util.IntentUtils as ViewModelFactory
import app.ui.binding2.FragmentOnbrdNgCardInstructionBinding
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import app.onboarding.injection.CardInstructionAction
import app.onboarding.injection.CardInstructionBooleanCallback
import app.onboarding.injection.CardInstructionClickHandler
import app.onboarding.injection.CardInstructionFragmentBase
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGCustomerIdentificationViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGCardInstructionFragment : CardInstructionFragmentBase(R.layout.fragment_onbrd_ng_card_instruction) {

    private val binding by ViewBindingProperty(FragmentOnbrdNgCardInstructionBinding::class.java, this)

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its toolbar state.
     */
    val activityViewModel by activityViewModels<OnboardingNGActivityViewModel>()

    private val customerIdentificationViewModel by viewModels<OnboardingNGCustomerIdentificationViewModel>()

    /**
     * Assigned from outside; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentRouter: ViewModelFactory

    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner ties the callback to its lifecycle, so back presses are
        // swallowed only while the fragment is at least created.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Consume the back press so the user stays on this screen
        }.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null binding means nothing below runs: no toolbar setup, no observers and no click
        // handler.
        val viewBinding = binding ?: run {
            Logger2.log("$this${StringDecoder.decode(31397)}")
            return
        }
        activityViewModel.bindActivity(requireActivity(), viewLifecycleOwner)
        activityViewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
        activityViewModel.setToolbarVisible(true)
        activityViewModel.setBackButtonVisible(false)
        activityViewModel.setCloseButtonVisible(false)
        activityViewModel.setToolbarTitle(StringDecoder.decode(31400))
        activityViewModel.setLogoVisible(true)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added once on each new view, without duplicates.
        activityViewModel.toolbarEvent.observe(viewLifecycleOwner, EventObserver<Boolean> { CardInstructionBooleanCallback(this).invoke(it) })
        activityViewModel.cardEvents.observe(viewLifecycleOwner, EventObserver(CardInstructionAction(this)))
        // The debounced listener keeps quick repeated taps from firing the handler many times.
        viewBinding.btnGoToDiia.setDebouncedClickListener(CardInstructionClickHandler(this))
    }
}
