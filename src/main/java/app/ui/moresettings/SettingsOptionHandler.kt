/*
 * Tap handler for LanguageDialogFragment: dismisses it, then passes the payload cast to
 * AppLanguage to onLanguageSelected; another payload type throws.
 */
package app.ui.moresettings

import language.AppLanguage
import ua.dorraren.mobile.app.ui.main_screen.more.settings.LanguageDialogFragment
import ua.dorraren.mobile.app.ui.model.OptionItem

internal class SettingsOptionHandler(private val settingsFragment: LanguageDialogFragment) : Function1<OptionItem, Unit> {
    override fun invoke(optionItem: OptionItem): Unit {
        settingsFragment.dismiss()
        settingsFragment.onLanguageSelected(optionItem.payload as AppLanguage)
    }
}
