/*
 * Chooser callback that records the picked work position in the form's ROLE field through the view
 * model.
 */
package onboarding2

import app.address.OnBoardingFormRules
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem

class RoleSelectedHandler(val fragment: OnboardingNGQues2Fragment): Lambda<Unit>(1),
    Function1<OnboardingChooserItem, Unit> {

    override fun invoke(item: OnboardingChooserItem) {
        // A payload of another type is cast to null instead of failing.
        fragment.viewModel.updateField(OnBoardingFormRules.FieldLengthLimit.ROLE, item.payload as? OnBoardingWorkPosition)

    }
}
