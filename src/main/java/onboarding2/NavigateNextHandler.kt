/*
 * Next-button handler for the second questionnaire screen. It copies the current form values into
 * the activity view model's completeQ2 answers, which CompleteQ2Handler later submits. It then
 * routes either to the address choice screen or to the conditions screen. In both cases it
 * finishes by logging a tracking event.
 */
package onboarding2

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.address.OnBoardingFormRules
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ2
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.conditions.OnboardingNGQues2Fragment

class NavigateNextHandler(val fragment: OnboardingNGQues2Fragment, val formState:
OnBoardingFormRules?): Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        // Starts from an empty OnBoardingNGCompleteQ2 when none exists, and copy keeps every other
        // field; with a null formState all five fields become null.
        fragment.activityViewModel.completeQ2 = (fragment.activityViewModel.completeQ2?:OnBoardingNGCompleteQ2())
            .copy(
                profession = formState?.profession?.value as OnBoardingCustomerKindActivity?,
                workPlace = formState?.firmName?.getText(),
                role = formState?.role?.value as OnBoardingWorkPosition?,
                monthlyIncomeVolume = formState?.monthlyIncomeVolume?.value as OnBoardingMonthlyIncomeVolume?,
                email = formState?.custEmail?.getText()
            )
        // questionary comes from the fragment's navigation arguments and may be null, which takes
        // the conditions branch.
        val questionary = fragment.args.questionary

        if (questionary?.actualAddressRequired == true) {
            OnboardingNGChoiceAddressFragment.AddressArgs(null, questionary)
            // The address screen receives the questionary in its bundle, along with a second key
            // mapped to null, through the activity view model's nav controller.
            fragment.activityViewModel.navController.navigate(
                resId = R.id.action_onboardingNGQues2_to_ChoiceAddress,
                args = bundleOf(
                    strings.StringDecoder.decode(5117) to null,
                    strings.StringDecoder.decode(5118) to questionary
                ),
                navOptions = null,
                navigatorExtras = null
            )
        } else {
            fragment.findNavController().navigate(
                resId = R.id.action_onboardingNGQues2_to_onboardingNGQues2Conditions,
                args = null,
                navOptions = null,
                navigatorExtras = null
            )
        }
        // Runs after either navigation, so every click logs the event.
        fragment.trackingService.logEventAsync(strings.StringDecoder.decode(5120))
    }
}
