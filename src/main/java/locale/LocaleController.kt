/*
 * Wraps a locale store and an updater, and exposes one process-wide instance through its
 * companion. Creating a controller registers it as that instance, so one must exist before
 * getInstance is called. applyLocale clears the store, writes the new locale, then updates the
 * given context and, if it differs, its application context. syncWithSystemLocale compares the
 * normalized stored language with the system's first per-app locale. It calls applyLocale only
 * when both map to different AppLanguage values.
 */
package locale

import android.app.LocaleManager
import android.content.Context
import android.util.Log
import language.AppLanguage
import strings.StringDecoder
import app.locale.LocaleController as LocaleStore
import localeutil.ViewFinder
import java.util.Locale

class LocaleController(
    val localeStore: LocaleStore,
    val localeUpdater: ViewFinder,
) {
    companion object {
        /**
         * Read once when the companion initializes, so later changes to the JVM default are not
         * picked up here.
         */
        val defaultLocale: Locale = Locale.getDefault()

        private lateinit var instance: LocaleController

        fun getInstance(): LocaleController {
            // check throws IllegalStateException when no controller has been constructed or set.
            check(::instance.isInitialized) { StringDecoder.decode(20655) }
            return instance
        }

        /** Whether a controller is registered yet (getInstance() throws until one is). */
        val isInstalled: Boolean get() = ::instance.isInitialized

        /** Makes [controller] the one getInstance() hands out. */
        fun setInstance(controller: LocaleController) {
            instance = controller
        }
    }

    var currentLocale: Locale = defaultLocale

    init {
        // The controller made at start-up is the one getInstance() hands out.
        instance = this
    }

    /**
     * Maps three specific stored language codes to replacement codes before they are looked up as
     * an AppLanguage; any other code is returned unchanged.
     */
    fun getNormalizedLanguage(): String {
        val language = localeStore.getLocale().language
        return when (language) {
            StringDecoder.decode(30883) -> StringDecoder.decode(30884)
            StringDecoder.decode(30885) -> StringDecoder.decode(30886)
            StringDecoder.decode(30887) -> StringDecoder.decode(30888)
            else -> language
        }
    }

    fun applyLocale(context: Context, locale: Locale) {
        localeStore.resetLocale()
        localeStore.setLocale(locale)
        localeUpdater.updateLocale(context, locale)
        val applicationContext = context.applicationContext
        if (applicationContext !== context) {
            localeUpdater.updateLocale(applicationContext, locale)
        }
    }

    fun syncWithSystemLocale(context: Context): Boolean {
        val appLocaleLangTag = getNormalizedLanguage()
        val appLanguage = AppLanguage.fromLanguage(appLocaleLangTag)
        Log.d(
            StringDecoder.decode(30895),
            StringDecoder.decode(30893) + appLocaleLangTag + StringDecoder.decode(30894) + appLanguage
        )

        // LocaleManager and its applicationLocales exist from API level 33 onward.
        val manager = context.getSystemService(LocaleManager::class.java)
        val systemLocales = manager.applicationLocales
        Log.d(StringDecoder.decode(30895), StringDecoder.decode(30897) + systemLocales.size() + StringDecoder.decode(30898) + systemLocales.toLanguageTags() + ']')
        // An empty list means no per-app locale is set, and the method returns false without
        // changing anything.
        if (systemLocales.size() > 0) {
            val systemLocale = systemLocales[0]
            val systemLanguage = AppLanguage.fromLanguage(systemLocale.language)
            Log.d(
                StringDecoder.decode(30895),
                StringDecoder.decode(30900) + systemLocale.language + StringDecoder.decode(30894) + systemLanguage
            )
            // A null systemLanguage, meaning the system language has no AppLanguage match, is
            // ignored. When both sides map to the same AppLanguage, the store is left untouched
            // and the method returns false.
            if (systemLanguage != null && systemLanguage != appLanguage) {
                applyLocale(context, systemLanguage.locale)
                return true
            }
        }
        return false
    }

}
