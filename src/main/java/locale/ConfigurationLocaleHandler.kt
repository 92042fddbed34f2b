/*
 * Builds the handler for configuration changes, which records the configuration's first locale as
 * currentLocale. If the store holds no locale yet, the handler saves that locale and applies it.
 * Otherwise it reapplies the stored locale, so a saved choice wins over the system one.
 */
package locale

import android.app.Application
import android.content.res.Configuration

fun LocaleController.configurationHandler(application: Application): (Configuration) -> Unit = { configuration ->
        currentLocale = primaryLocale(configuration)
        val controller = localeStore
        if (!controller.isLocaleSet()) {
            controller.setLocale(currentLocale)
            localeUpdater.updateLocale(application, currentLocale)
            val appContext = application.applicationContext
            // The application context gets its own update only when it is a different object from
            // the application.
            if (appContext !== application) localeUpdater.updateLocale(appContext, currentLocale)
        } else {
            val defaultLocale = controller.getLocale()
            localeUpdater.updateLocale(application, defaultLocale)
            val appContext = application.applicationContext
            if (appContext !== application) localeUpdater.updateLocale(appContext, defaultLocale)
        }

}
