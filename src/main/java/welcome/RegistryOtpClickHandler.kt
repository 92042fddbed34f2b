/*
 * Click listener that sets the view model's screenTitle to the third value read from
 * encryptedPreferences.
 */
package welcome

import android.view.View
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryOTPFragment

class RegistryOtpClickHandler(
    private val fragment: RegistryOTPFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.viewModel.screenTitle.setValue(fragment.encryptedPreferences.readThirdValue())
    }
}
