/*
 * Row-click handler for the city list. It looks up the clicked city by id in the current list,
 * hands it back as a fragment result, and pops the back stack.
 */
package app.onboarding.address

import androidx.fragment.app.setFragmentResult
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import strings.StringDecoder
import kotlin.jvm.internal.Lambda

internal class CityPickHandler(private val fragment: OnboardingNGChoiceListCityFragment) :
    Lambda<Unit>(1), Function1<OnboardingChooserItem, Unit> {

    override fun invoke(item: OnboardingChooserItem) {
        // The payload must be a String. If no city in the list has this id, null goes into the
        // bundle.
        val selectedId = item.payload as String
        val selectedCity = fragment.cityListViewModel.cities.value
            ?.find { it?.id == selectedId }
        // This bundle key is the same one CityResultListener reads the city from.
        val result = androidx.core.os.bundleOf(StringDecoder.decode(
            13300
        ) to selectedCity)
        fragment.setFragmentResult(
            StringDecoder.decode(
                34507
            ), result
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
