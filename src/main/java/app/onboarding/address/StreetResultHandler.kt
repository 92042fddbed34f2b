/*
 * Receives a free-text street name from another screen and wraps it in a Street with no id. It
 * forwards that Street under the same result keys StreetPickHandler uses, so the address screen
 * treats typed and picked streets alike, then closes the street list.
 */
package app.onboarding.address

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment
import strings.StringDecoder
import kotlin.jvm.internal.Lambda

class StreetResultHandler(private val fragment: OnboardingNGChoiceListStreetFragment) :
    Lambda<Unit>(2), Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        val key = StringDecoder.decode(10442)
        val resultName = result.getString(key)
        // Both name slots get the same text, and a missing string leaves the name null.
        val streetMock = Street(
            id = null,
            name = Street.Name(resultName, resultName)
        )
        val bundle = androidx.core.os.bundleOf(StringDecoder.decode(13999) to streetMock)
        fragment.setFragmentResult(StringDecoder.decode(
            34508), bundle)
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
