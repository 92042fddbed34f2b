/*
 * Link callback that opens the given URL string in the fragment's PDF viewer, marked as the
 * resource type for criteria of persons related to the USA.
 */
package onboarding2

import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment

class UsaPersonCriteriaPdfHandler(val fragment: OnboardingNGQues2ConditionsFragment):
    Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(s: String) {
        OnboardingNGQues2ConditionsFragment.showPdfViewer(fragment, s, ResourceUrlType.USA_PERSON_RELATED_CRITERIA_PDF)
    }
}
