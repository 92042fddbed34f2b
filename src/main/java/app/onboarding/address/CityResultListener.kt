/*
 * Fragment-result listener that reads the picked city from the bundle and sets it as the city
 * field in the address view model.
 */
package app.onboarding.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.address.AddressInputState
import ua.dorraren.mobile.app.data.network.model.City
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import strings.StringDecoder
import kotlin.jvm.internal.Lambda

class CityResultListener(private val fragment: OnboardingNGChoiceAddressFragment) :
    Lambda<Unit>(2), Function2<String, Bundle, Unit> {
    override fun invoke(key: String, result: Bundle) {
        // From API 33 the typed getParcelable overload is used. Older versions use the untyped
        // call with a safe cast, so a wrong type yields null.
        val city = if (Build.VERSION.SDK_INT >= 33) {
            result.getParcelable(StringDecoder.decode(13300), City::class.java)
        } else {
            result.getParcelable<Parcelable>(StringDecoder.decode(13300)) as? City
        }
        // A null city leaves the address state unchanged.
        city?.let {
            fragment.addressViewModel.onFieldChanged(AddressInputState.AddressFieldType.CITY, it)
        }
    }
}
