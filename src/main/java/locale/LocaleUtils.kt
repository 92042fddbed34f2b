/*
 * Returns the first, highest-priority locale in a configuration's locale list.
 */
package locale

import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

fun primaryLocale(configuration: Configuration): Locale {
    val locales: LocaleList = configuration.locales
    return locales[0]
}
