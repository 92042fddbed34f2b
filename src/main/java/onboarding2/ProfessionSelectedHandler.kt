/*
 * Chooser callback that writes the picked profession into the form's PROFESSION field through the
 * view model.
 */
package onboarding2

import app.address.OnBoardingFormRules
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

class ProfessionSelectedHandler(val fragment: OnboardingNGQues2Fragment): Lambda<Unit>(1),
    Function1<OnboardingChooserItem, Unit> {

    override fun invoke(item: OnboardingChooserItem) {
        // The safe cast turns a payload of any other type into null, and that null is stored as
        // the field value.
        fragment.viewModel.updateField(OnBoardingFormRules.FieldLengthLimit.PROFESSION, item.payload as? OnBoardingCustomerKindActivity)

    }
}
