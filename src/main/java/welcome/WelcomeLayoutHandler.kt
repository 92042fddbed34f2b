/*
 * Click listener that asks the welcome view model to navigate, passing the welcome layout ID and
 * IdentityParams holding only the fragment's context.
 */
package welcome

import android.view.View
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.fragments.WelcomeFragment

class WelcomeLayoutHandler(
    private val fragment: WelcomeFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        fragment.viewModel.handleNavigation(
            R.layout.fragment_welcome,
            IdentityParams(fragment.requireContext())
        )
    }
}
