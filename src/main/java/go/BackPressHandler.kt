/*
 * Handles the previous-password screen's back callback by popping its NavController back stack.
 */
package go

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment

/** System back on the previous-password screen: returns to the screen before it. */
class BackPressHandler(private val fragment: RegistryPrevAppPassFragment) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        // Popping returns to the previous destination in the navigation graph instead of running
        // the activity's default back handling.
        fragment.findNavController().popBackStack()
    }
}
