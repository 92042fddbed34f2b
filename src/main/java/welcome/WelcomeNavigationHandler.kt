/*
 * Back-press action that pops the back stack down to welcomeFragment; because inclusive is false,
 * that destination stays on top. Nothing is popped if it is not on the stack.
 */
package welcome

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment

class WelcomeNavigationHandler(
    private val fragment: RegistryIdentificationTypeFragment
) : (androidx.activity.OnBackPressedCallback) -> Unit {

    override fun invoke(it: androidx.activity.OnBackPressedCallback) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.welcomeFragment, false)
    }
}
