/*
 * Sends the previous-password screen's forgot-password tap to the registry activity's view model
 * as a navigation request.
 */
package go

import android.view.View
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment
import welcome.IdentityParams
import ua.dorraren.mobile.app.data.network.model.IdentityType

/**
 * "Forgot password" on the previous-password screen: identification goes on through the
 * contact centre, as the identification screen's contact-centre choice does.
 */
class ButtonClickHandler(private val fragment: RegistryPrevAppPassFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        // requireActivity throws when the fragment is detached, and the cast throws when it is
        // hosted by another activity.
        val activity = fragment.requireActivity() as RegistryActivity
        // The target is named by its layout id, and IdentityParams carries the contact-centre
        // identity type.
        activity.viewModel.handleNavigation(
            R.layout.fragment_registry_identification_type_ng,
            IdentityParams(fragment.requireContext(), null, null, IdentityType.IDENTITY_BY_CONTACT_CENTER),
        )
    }
}
