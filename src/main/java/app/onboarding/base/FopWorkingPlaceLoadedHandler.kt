/*
 * Replaces the items in the fragment's own adapter with the loaded list and restores the saved
 * selection via markSelectedItem. It then refreshes the list and re-evaluates the next button.
 */
package app.onboarding.base

import ua.dorraren.mobile.app.ui.onboarding.common.QuestionListItem
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingFOPWorkingPlaceFragment

class FopWorkingPlaceLoadedHandler(
    val fragment: OnBoardingFOPWorkingPlaceFragment
) : Function1<List<QuestionListItem>, Unit> {

    override fun invoke(list: List<QuestionListItem>) {
        val adapter = fragment.adapter
        adapter.items.clear()
        adapter.items.addAll(list)
        // Marking must come after addAll and before the refresh, or the restored check would be
        // lost or not drawn.
        OnBoardingFOPWorkingPlaceFragment.markSelectedItem(fragment)
        adapter.notifyDataSetChanged()
        OnBoardingFOPWorkingPlaceFragment.updateNextButton(fragment)
    }
}
