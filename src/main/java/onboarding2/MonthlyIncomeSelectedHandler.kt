/*
 * Chooser callback that stores the picked monthly income option in the questionnaire form through
 * the view model.
 */
package onboarding2

import app.address.OnBoardingFormRules
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

class MonthlyIncomeSelectedHandler(val fragment: OnboardingNGQues2Fragment): Lambda<Unit>(1),
    Function1<OnboardingChooserItem, Unit> {

    override fun invoke(item: OnboardingChooserItem) {
        // A payload that is not an OnBoardingMonthlyIncomeVolume becomes null through the safe
        // cast, so the field is cleared instead of throwing.
        fragment.viewModel.updateField(OnBoardingFormRules.FieldLengthLimit.MONTHLY_INCOME_VOLUME, item.payload as? OnBoardingMonthlyIncomeVolume)
    }
}
