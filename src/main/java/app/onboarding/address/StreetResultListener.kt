/*
 * Fragment-result listener that reads the picked or typed street from the bundle and sets it as
 * the street field in the address view model.
 */
package app.onboarding.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.address.AddressInputState
import ua.dorraren.mobile.app.data.network.model.Street
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment
import strings.StringDecoder
import kotlin.jvm.internal.Lambda

class StreetResultListener(private val fragment: OnboardingNGChoiceAddressFragment) :
    Lambda<Unit>(2), Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // From API 33 the typed getParcelable is used. Earlier versions fall back to the untyped
        // call with a safe cast, so a non-Street value becomes null.
        val street = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(StringDecoder.decode(13999), Street::class.java)
        } else {
            bundle.getParcelable<Parcelable>(StringDecoder.decode(13999)) as? Street
        }
        // A null street is ignored and the address state is left as it was.
        street?.let {
            fragment.addressViewModel.onFieldChanged(AddressInputState.AddressFieldType.STREET, it)
        }
    }
}
