/*
 * Shows a single-choice list of answers for the average-in-bank question and a continue button
 * that is enabled only once an answer is checked. The answers come from the questions list of the
 * activity-scoped view model. That list is observed for the view's lifetime and handed to
 * SpendAverageInBankLambda together with the adapter and the fragment. The adapter's selection
 * listener also gets the fragment, and the companion exposes updateContinueButton to them.
 * onResume sets the shared toolbar state for this step.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.onboarding.SingleChoiceAdapter
import app.ui.binding2.OnbrdSpendAverageInBankBinding
import app.ui.util.SpacingItemDecoration
import strings.StringDecoder
import app.ui.listeners2.ClickDispatcher
import logging.Logger
import app.onboarding.base.OnBoardingSpendAverageBaseFragment
import app.onboarding.base.SpendAverageInBankLambda
import app.onboarding.base.SpendAverageInBankSelectionListener
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSpendAverageInBankFragment :
    OnBoardingSpendAverageBaseFragment(R.layout.fragment_onbrd_spend_average_in_bank) {

	/**
	 * The binding can be null when no view is available, so every user below checks for null and
	 * only logs a warning in that case.
	 */
	val viewBinding by ViewBindingProperty(OnbrdSpendAverageInBankBinding::class.java, this)
	/**
	 * This view model is scoped to the hosting activity, so the questions and the toolbar state
	 * are shared with the other onboarding steps.
	 */
	val viewModel by activityViewModels<OnBoardingActivityViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		Logger.debug(StringDecoder.decode(36700))
		val binding = viewBinding
		if (binding == null) {
			Logger.warn(toString() + StringDecoder.decode(36701))
		} else {
			val adapter = SingleChoiceAdapter()
			// Stable ids let RecyclerView keep item views matched to the same answers when the
			// list is updated.
			adapter.setHasStableIds(true)
			val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
			binding.listRecyclerView.apply {
				this.layoutManager = layoutManager
				addItemDecoration(SpacingItemDecoration())
				this.adapter = adapter
			}
			adapter.listener = SpendAverageInBankSelectionListener(this)
			binding.buttonNext.setOnClickListener(ClickDispatcher(11, this, adapter))
			// The observer is tied to viewLifecycleOwner, so it is removed when the view is
			// destroyed and a re-created view does not get a second one.
			viewModel.questions.observe(viewLifecycleOwner, androidx.lifecycle.Observer(SpendAverageInBankLambda(adapter, this)::invoke))
		}
	}

	// The continue button is enabled only while one of the answers is selected
	fun updateContinueButton(fragment: OnBoardingSpendAverageInBankFragment) {
		val binding = fragment.viewBinding
		if (binding == null) {
			Logger.warn(fragment.toString() + StringDecoder.decode(36698))
		} else {
			// This reads the list straight from the view model, so a null list, an empty list or a
			// list with nothing checked all leave the button disabled.
			val selected = fragment.viewModel.questions.value?.firstOrNull { it.checked }
			binding.buttonNext.isEnabled = selected != null
		}
	}

	override fun onResume() {
		super.onResume()
		val state = viewModel.toolbarState.value
		state?.enabled = true
		state?.locked = false
		state?.title = getString(R.string.questionary2_income_average_in_bank_screen_title)
		// The fields are changed in place and the same object is written back so that observers
		// see the change; if there is no state yet, all three edits are skipped and null is
		// written back.
		viewModel.toolbarState.value = state
	}

	companion object {
		/** The list observer and the selection listener re-check the continue button through this. */
		fun updateContinueButton(fragment: OnBoardingSpendAverageInBankFragment) = fragment.updateContinueButton(fragment)
	}
}
