/*
 * Click handler that submits the second questionnaire stage: it sends the answers cached on the
 * activity view model as the QUESTIONARY2 completion request, then logs an analytics event.
 */
package onboarding2

import android.view.View
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2ConditionsFragment

class CompleteQ2Handler(val fragment: OnboardingNGQues2ConditionsFragment):
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        // The answers come from completeQ2, which NavigateNextHandler fills; whatever it holds,
        // null included, is sent unchanged.
        fragment.activityViewModel.completeStage(
            stageCode = OnBoardingStageCode.QUESTIONARY2,
            request = OnBoardingNGCompleteRequest(
                OnBoardingNGCompleteRequest.Data(completeQuestionnaire2 = fragment.activityViewModel.completeQ2)
            ))

        fragment.analyticsTracker.logEvent(strings.StringDecoder.decode(4561))
    }
}
