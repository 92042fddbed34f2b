/*
 * Applies a locale to the whole process and to the resources of one context.
 */
package localeutil

import android.content.Context
import java.util.Locale

/**
 * The locale updater LocaleController applies a chosen language with: it makes the locale the
 * default and the locale of the context's resources.
 */
class ViewFinder {
    @Suppress("DEPRECATION")
    fun updateLocale(context: Context, locale: Locale) {
        // setDefault is process-wide, so later Locale.getDefault calls and default formatting
        // everywhere see the new locale.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // Changes the configuration object in place and pushes it to this Resources only; other
        // contexts keep their own locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
