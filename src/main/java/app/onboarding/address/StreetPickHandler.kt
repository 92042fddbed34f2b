/*
 * Row-click handler for the street list. It finds the clicked street by id in the current list,
 * returns it as a fragment result, and pops the back stack.
 */
package app.onboarding.address

import androidx.fragment.app.setFragmentResult
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingChooserItem
import strings.StringDecoder
import kotlin.jvm.internal.Lambda

class StreetPickHandler(private val fragment: OnboardingNGChoiceListStreetFragment) :
    Lambda<Unit>(1), Function1<OnboardingChooserItem, Unit> {

    override fun invoke(item: OnboardingChooserItem) {
        // The payload must be a String. When no loaded street has that id, the bundle carries
        // null.
        val selectedId = item.payload as String
        val selectedStreet = fragment.viewModel.streets.value
                ?.find { it?.id == selectedId }
        // StreetResultListener reads the street from this same bundle key, and StreetResultHandler
        // writes under it too.
        val result = androidx.core.os.bundleOf(StringDecoder.decode(
            13999
        ) to selectedStreet)
        fragment.setFragmentResult(
            StringDecoder.decode(
                34508
            ), result
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
