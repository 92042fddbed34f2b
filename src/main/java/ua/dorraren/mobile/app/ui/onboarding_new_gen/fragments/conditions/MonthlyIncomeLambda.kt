/*
 * Acts as a click handler that opens a chooser bottom sheet of the monthly income options from the
 * fragment's questionnaire arguments, with the pick sent to a handler tied to the same fragment.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions

import android.view.View
import app.ui.onboarding.ChooserBottomSheet
import onboarding2.MonthlyIncomeSelectedHandler
import ua.dorraren.mobile.app.pbu.R

class MonthlyIncomeLambda(
    private val fragment: OnboardingNGQues2Fragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        ChooserBottomSheet.ChooserLauncher.show(
            title = fragment.getString(R.string.text_onbrd_q2_popup_title_monthly_income),
            fm = fragment.childFragmentManager,
            items = fragment.args.questionary?.monthlyIncomeVolume.orEmpty(),
            listener = MonthlyIncomeSelectedHandler(fragment)
        )
    }
}
