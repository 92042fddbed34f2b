/*
 * Re-evaluates the next button on the employee-types fragment each time an answer is picked in the
 * single-choice list. The chosen item itself is ignored.
 */
package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeTypesFragment

class EmployeeTypesSelectionListener(
    val fragment: OnBoardingEmployeeTypesFragment
) : SingleChoiceAdapter.OnAnswerSelectedListener {
    override fun onItemSelected(item: QuestionListItem) {
        // Delegates to the static updateNextButton method
        OnBoardingEmployeeTypesFragment.updateNextButton(fragment)
    }
}
