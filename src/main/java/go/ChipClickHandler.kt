/*
 * On a chip tap, reads a value from the application's preferences and puts it into the registry
 * activity's view model.
 */
package go

import android.view.View
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity
import ua.dorraren.mobile.app.ui.welcome.fragments.registry_prev_app_pass.RegistryPrevAppPassFragment

/**
 * Support link of the previous-password screen: as on the identification screen, the support
 * value read from the stored preferences goes to the activity's view model.
 */
class ChipClickHandler(private val fragment: RegistryPrevAppPassFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        val activity = fragment.requireActivity() as RegistryActivity
        // The preferences live on the application object, so the cast ties this handler to that
        // application class.
        val preferences = (activity.application as WinBankThreeApplication).prefs
        // The value goes into screenTitle and replaces whatever it held before.
        activity.viewModel.screenTitle.setValue(preferences.readThirdValue())
    }
}
