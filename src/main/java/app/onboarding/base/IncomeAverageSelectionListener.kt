/*
 * Re-evaluates the next button on the income-average fragment whenever the single-choice list
 * reports a selection. The item argument is unused.
 */
package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeAverageFragment

class IncomeAverageSelectionListener(
    val fragment: OnBoardingIncomeAverageFragment
) : SingleChoiceAdapter.OnAnswerSelectedListener {
    override fun onItemSelected(item: QuestionListItem) {
        // Delegates to the static updateNextButton method
        OnBoardingIncomeAverageFragment.updateNextButton(fragment)
    }
}
