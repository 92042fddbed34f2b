/*
 * Applies a chosen language by setting the locale through LocaleController and starting a fresh
 * RegistryActivity. On API 33 and above it also sets the AppCompat application locales from the
 * language code. The current activity is finished last.
 */
package app.welcome.activities

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import language.AppLanguage
import locale.LocaleController
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

class LanguageChangeHandler(private val activity: RegistryActivity) : (AppLanguage) -> Unit {

    override fun invoke(language: AppLanguage) {
        LocaleController.getInstance().applyLocale(activity, language.locale)
        activity.startActivity(Intent(activity, RegistryActivity::class.java))

        if (Build.VERSION.SDK_INT >= 33) {
            val appLocale = LocaleListCompat.forLanguageTags(language.code)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
        activity.finish()
    }
}
