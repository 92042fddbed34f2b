/*
 * Saves the locale as a language tag under one key of a private preferences file and turns the tag
 * back into a Locale on read. resetLocale removes the key, so isLocaleSet becomes false and the
 * default applies again.
 */
package app.locale

import android.content.Context
import java.util.Locale
import language.AppLanguage

/**
 * The locale store the app component builds: the chosen locale kept in the app's preferences.
 * Until one is set, the locale of the default language ([defaults]) stands.
 */
class LocaleStore(context: Context, private val defaults: Function0<*>) : LocaleController {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun isLocaleSet(): Boolean = preferences.contains(KEY)

    override fun setLocale(locale: Locale) {
        preferences.edit().putString(KEY, locale.toLanguageTag()).apply()
    }

    override fun getLocale(): Locale =
        preferences.getString(KEY, null)?.let { Locale.forLanguageTag(it) } ?: (defaults() as AppLanguage).locale

    override fun resetLocale() {
        preferences.edit().remove(KEY).apply()
    }

    private companion object {
        const val PREFERENCES = "locale"
        const val KEY = "locale"
    }
}
