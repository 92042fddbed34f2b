/*
 * Click handler for the address screen. It copies the chosen city and street and the typed house,
 * section and apartment out of the address input state. It stores them as the address of the view
 * model's second-question payload, then navigates to the conditions screen.
 */
package app.onboarding.address

import android.view.View
import app.address.AddressInputState
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteQ2
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import kotlin.jvm.internal.Lambda
import ua.dorraren.mobile.app.pbu.R

class AddressConfirmHandler(
    private val fragment: OnboardingNGChoiceAddressFragment,
    private val state: AddressInputState?
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(v: View) {
        val viewModel = fragment.activityViewModel
        // A null state makes every part null, so an all-null address is still written.
        val city = state?.cityField?.value as City?
        val street = state?.streetField?.value as Street?
        val house = state?.houseField?.getText()
        val section = state?.sectionField?.getText()
        val apart = state?.apartField?.getText()

        // An existing payload keeps its other answers because copy replaces only the address, and
        // a fresh payload is created when none exists yet.
        val completeQ2 = viewModel.completeQ2 ?: OnBoardingNGCompleteQ2()
        viewModel.completeQ2 = completeQ2.copy(
            address = OnBoardingNGCompleteQ2.Address(
                city?.id,
                street?.id,
                street?.name?.currently,
                house,
                section,
                apart
            )
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_onboardingNGChoiceAddress_to_onboardingNGQues2Conditions, null, null, null)
    }
}
