package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeAverageFragment

class IncomeAverageLoadedHandler(
    val adapter: SingleChoiceAdapter,
    val fragment: OnBoardingIncomeAverageFragment
) : Function1<List<QuestionListItem>, Unit> {

    override fun invoke(list: List<QuestionListItem>) {
        // Clear existing items
        adapter.items.clear()
        // Items are copied into the adapter's own list, so later changes to the passed list do not
        // reach it.
        adapter.items.addAll(list)

        // Mark the selected item if we already have an income average value
        val params = fragment.viewModel.parametersState.value
        val selectedVolume = params?.monthlyIncomeVolume
        if (selectedVolume != null) {
            // Compares titles with the saved volume's key; a missing or unmatched value leaves
            // every item unchecked.
            val selectedItem = adapter.items.find { it.title == selectedVolume.key }
            selectedItem?.checked = true
        }

        // Notify the adapter that the data set has changed
        adapter.notifyDataSetChanged()

        // Update the next button state
        OnBoardingIncomeAverageFragment.updateNextButton(fragment)
    }
}
