/*
 * Fills the employee-type adapter with loaded items and re-checks the previously saved choice. It
 * then redraws the list and re-evaluates the next button.
 */
package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingEmployeeTypesFragment

class EmployeeTypesLoadedHandler(
    val adapter: SingleChoiceAdapter,
    val fragment: OnBoardingEmployeeTypesFragment
) : Function1<List<QuestionListItem>, Unit> {

    override fun invoke(list: List<QuestionListItem>) {
        adapter.items.clear()
        adapter.items.addAll(list)

        val params = fragment.viewModel.parametersState.value
        val selectedKind = params?.customerKindActivity
        if (selectedKind != null) {
            // The saved kind is compared by its toString form against item titles. Only the first
            // matching item is checked, and nothing is checked when none matches.
            val selectedItem = adapter.items.find { it.title == selectedKind.toString() }
            selectedItem?.checked = true
        }

        adapter.notifyDataSetChanged()

        // This runs after the items and the checked flag are in place, so the button sees the
        // restored selection.
        OnBoardingEmployeeTypesFragment.updateNextButton(fragment)
    }
}
