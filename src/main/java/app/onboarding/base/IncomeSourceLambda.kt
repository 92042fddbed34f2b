/*
 * A callback that takes the loaded question list for the income source step and restores earlier
 * answers. It replaces the fragment adapter's items, marks the first item whose title equals each
 * stored source's key, redraws the list once and then has the fragment refresh its next button.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerIncomesSource
import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingIncomeSourceFragment

/**
 * Fills the adapter with the loaded questions and checks every income source
 * already stored in the onboarding parameters, restoring the comment for "other".
 */
class IncomeSourceLambda(
    val fragment: OnBoardingIncomeSourceFragment
) : (List<QuestionListItem>) -> Unit {

    override fun invoke(list: List<QuestionListItem>) {
        // Clearing before adding makes a repeated delivery replace the list rather than append to
        // it.
        fragment.adapter.items.clear()
        val adapter = fragment.adapter
        adapter.items.addAll(list)
        val items = adapter.items
        val parameters = fragment.viewModel.onBrdParameters.value
        // With no parameters or no stored incomeSources the loop is skipped, and the list shows
        // with nothing checked.
        if (parameters != null) {
            val incomeSources = parameters.incomeSources
            if (incomeSources != null) {
                for (next in incomeSources) {
                    // A fresh linear search for each stored source: 3 sources over 10 items cost
                    // up to 30 title comparisons; only the first match is checked, and a key with
                    // no match is ignored.
                    val iterator = items.iterator()
                    var found: QuestionListItem? = null
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (candidate.title == next.key) {
                            found = candidate
                            break
                        }
                    }
                    val questionListItem = found
                    if (questionListItem != null) {
                        questionListItem.checked = true
                        // Only the item parsed as OTHER gets its free-text answer, read again from
                        // the current parameters; a null parameters value or comment leaves answer
                        // null.
                        if (OnBoardingCustomerIncomesSource.Companion.parseOrUnknown(questionListItem.title) == OnBoardingCustomerIncomesSource.OTHER) {
                            var str: String? = null
                            val parameters2 = fragment.viewModel.onBrdParameters.value
                            if (parameters2 != null) {
                                str = parameters2.comment
                            }
                            questionListItem.answer = str
                        }
                    }
                }
            }
        }
        // One full refresh after all checks, so updateNextButton sees the restored checked states.
        adapter.notifyDataSetChanged()
        OnBoardingIncomeSourceFragment.updateNextButton(fragment)
    }
}
