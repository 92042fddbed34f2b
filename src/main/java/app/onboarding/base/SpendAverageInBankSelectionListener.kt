/*
 * Re-evaluates the continue button on the spend-average fragment whenever an answer is selected in
 * the single-choice list. The chosen item is ignored.
 */
package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSpendAverageInBankFragment

class SpendAverageInBankSelectionListener(
    val fragment: OnBoardingSpendAverageInBankFragment
) : SingleChoiceAdapter.OnAnswerSelectedListener {
    override fun onItemSelected(item: QuestionListItem) {
        // Delegates to the static updateContinueButton method
        OnBoardingSpendAverageInBankFragment.updateContinueButton(fragment)
    }
}
