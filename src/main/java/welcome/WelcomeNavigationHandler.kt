package welcome

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.fragments.RegistryIdentificationTypeFragment

class WelcomeNavigationHandler(
    private val fragment: RegistryIdentificationTypeFragment
) : (androidx.activity.i_2) -> Unit {

    /**
     * The argument is ignored; every call targets welcomeFragment with false.
     */
    override fun invoke(it: androidx.activity.i_2) {
        n2.d_2.a(fragment).n(R.id.welcomeFragment, false)
    }
}
