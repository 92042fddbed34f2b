/*
 * Click listener that sets the view model's screenTitle to the third value read from settings.
 */
package welcome

import android.view.View
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryPhoneNumberFragment

class PhoneNumberClickHandler(
    private val fragment: RegistryPhoneNumberFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.viewModel.screenTitle.setValue(fragment.settings.readThirdValue())
    }
}
