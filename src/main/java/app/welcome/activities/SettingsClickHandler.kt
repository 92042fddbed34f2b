/*
 * A click on the bound view opens the language dialog, with a LanguageChangeHandler for this
 * activity to act on the chosen language.
 */
package app.welcome.activities

import android.view.View
import ua.dorraren.mobile.app.ui.main_screen.more.settings.LanguageDialogFragment
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

class SettingsClickHandler(private val activity: RegistryActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        LanguageDialogFragment.Launcher.show(
            activity.supportFragmentManager,
            LanguageChangeHandler(activity)
        )
    }
}
