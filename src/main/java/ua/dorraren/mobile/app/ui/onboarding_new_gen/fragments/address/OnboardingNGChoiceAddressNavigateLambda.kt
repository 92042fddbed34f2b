/*
 * Click handler for a view that reads the city currently chosen in the fragment's address view
 * model and navigates to the street list screen. It passes four bundle entries: a null first
 * value, the questionnaire from the fragment arguments, the city's region id and the city id.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.pbu.R

/**
 * Navigate to street selection screen
 */
class OnboardingNGChoiceAddressNavigateLambda(private val fragment: OnboardingNGChoiceAddressFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A missing state, field, value or region gives a null id. The cast throws if the field
        // holds anything other than a City.
        val selectedRegionId = (fragment.addressViewModel.addressState.value?.cityField?.value as City?)?.region?.id
        val selectedCityId = (fragment.addressViewModel.addressState.value?.cityField?.value as City?)?.id

        fragment.findNavController()
            .navigate(
                R.id.action_onboardingNGChoiceAddress_to_onboardingNGChoiceListStreet,
                bundleOf(
                    strings.StringDecoder.decode(27103) to null,
                    strings.StringDecoder.decode(27104) to fragment.args.questionary,
                    strings.StringDecoder.decode(27105) to selectedRegionId,
                    strings.StringDecoder.decode(27106) to selectedCityId
                ),
                null,
                null
            )
    }
}
