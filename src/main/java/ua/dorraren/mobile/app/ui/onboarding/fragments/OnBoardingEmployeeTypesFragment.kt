/*
 * Shows the employee-type answers from viewModel.questionAnswerList2 as a single-choice list. The
 * list observer fills the adapter, the adapter's selection listener gets the fragment, and the
 * "Next" click dispatcher gets the adapter. updateNextButton enables "Next" once any answer in the
 * view model is checked. onStart marks the shared questionary state disabled and unlocked and sets
 * the screen title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.SingleChoiceAdapter
import app.ui.binding2.OnboardingEmployeeTypeBinding
import app.ui.listeners2.ClickDispatcher
import app.logging.Logger2
import app.onboarding.base.EmployeeTypesLoadedHandler
import app.onboarding.base.EmployeeTypesSelectionListener
import app.onboarding.base.OnBoardingEmployeeTypesFragmentBase
import app.ui.state.SwitchObserver
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.SpacingItemDecoration

class OnBoardingEmployeeTypesFragment : OnBoardingEmployeeTypesFragmentBase(R.layout.fragment_onbrd_employee_type) {

    /**
     * Private, but still readable from updateNextButton in the companion object.
     */
    private val binding: OnboardingEmployeeTypeBinding? by ViewBindingProperty(OnboardingEmployeeTypeBinding::class.java, this)
    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    override fun onStart() {
        super.onStart()

        // Mutates the current state and assigns it back to notify observers; a null value stays
        // null.
        viewModel.questionary2State.value = viewModel.questionary2State.value?.also {
            it.enabled = false
            it.locked = false
            it.title = getString(R.string.questionary2_emploee_type_screen_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(11287))

        val binding = binding
        if(binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(11288)}")
            return
        }

        val adapter = SingleChoiceAdapter().also {
            // Stable ids let RecyclerView track rows by id across list updates, which needs the
            // adapter to return a unique id for each item.
            it.setHasStableIds(true)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.listRecycler.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(SpacingItemDecoration())
            setAdapter(adapter)
        }.also {
            adapter.listener = EmployeeTypesSelectionListener(this)
        }

        // set click listener for the "Next" button
        binding.nextButton.setOnClickListener(ClickDispatcher(6, this, adapter))

        // Observed through viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.questionAnswerList2.observe(viewLifecycleOwner,
            SwitchObserver(26, (EmployeeTypesLoadedHandler(adapter, this) as (Any?) -> Unit)))
    }

    companion object {
        // Enables the "Next" button once one of the answers is checked
        @JvmStatic
        fun updateNextButton(fragment: OnBoardingEmployeeTypesFragment) {
            // Static, so callers only need the fragment; it returns without change when the view
            // is gone.
            val binding = fragment.binding
            if(binding == null) {
                Logger2.warn("$fragment${strings.StringDecoder.decode(11285)}")
                return
            }

            // Reads the checked flags from the view model list, not the adapter; a null list or no
            // checked item gives null and disables "Next".
            val selected = fragment.viewModel.questionAnswerList2.value?.find {
                it.checked
            }

            binding.nextButton.isEnabled = selected != null
        }
    }
}
