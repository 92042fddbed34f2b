/*
 * A callback that refills a single-choice adapter with loaded questions and restores the stored
 * selection. It scans the items for the first title equal to the stored volume's key, checks that
 * item, redraws the list and then refreshes the fragment's continue button.
 */
package app.onboarding.base

import app.onboarding.SingleChoiceAdapter
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSpendAverageInBankFragment

/**
 * Fills the adapter with the loaded questions and checks the one matching the
 * monthly operations volume already stored in the onboarding parameters.
 */
class SpendAverageInBankLambda(
    val adapter: SingleChoiceAdapter,
    val fragment: OnBoardingSpendAverageInBankFragment
) : (List<QuestionListItem>) -> Unit {

    override fun invoke(list: List<QuestionListItem>) {
        // Clearing first makes a repeated call replace the items instead of appending them.
        adapter.items.clear()
        val items = adapter.items
        items.addAll(list)
        val parameters = fragment.viewModel.onBrdParameters.value
        // With no parameters or no stored volume nothing is checked, but the list is still redrawn
        // and the button refreshed.
        if (parameters != null) {
            val monthlyOperationsVolumes = parameters.monthlyOperationsVolumes
            if (monthlyOperationsVolumes != null) {
                val iterator = items.iterator()
                var next: QuestionListItem? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    // Only the first title match is checked; if no title equals the key, nothing
                    // is checked.
                    if (candidate.title == monthlyOperationsVolumes.key) {
                        next = candidate
                        break
                    }
                }
                val questionListItem = next
                if (questionListItem != null) {
                    questionListItem.checked = true
                }
            }
        }
        adapter.notifyDataSetChanged()
        // This runs after notifyDataSetChanged, so the button state reflects the restored check.
        OnBoardingSpendAverageInBankFragment.updateContinueButton(fragment)
    }
}
