/*
 * Sets up the app process once in onCreate. It plants a log tree, installs a single global locale
 * controller and applies the starting locale. It then does one-time process setup for time-zone
 * rules, the WebView data directory, emoji support and the attribution SDK. Injected dependencies
 * are usable only after super.onCreate(), and the locale steps run in a fixed order: forwarders
 * registered, locale chosen and applied, controller installed, then the optional system sync and
 * fallback. A push-token request stores its result in encrypted preferences asynchronously, and a
 * process-lifecycle observer is attached last.
 */
package ua.dorraren.mobile.app

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.adapter.CallbackDispatcher
import app.di.AttributionListener
import app.di.BooleanConstants
import app.di.HiltBaseApplication
import app.lifecycle.ActivityLifecycleLogger
import app.lifecycle.ConfigurationLogger
import app.logging.Logger2
import app.security.EncryptedPreferences
import app.ui.util.CrashReportingTree
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import language.AppLanguage
import locale.ActivityLifecycleForwarder
import locale.activityUpdater
import locale.ComponentConfigForwarder
import locale.configurationHandler
import locale.LocaleController
import app.locale.LocaleController as LocaleStore
import localeutil.ViewFinder
import result.Result
import notification.NotificationService as AppConfig
import services.AppConfigHolder
import push.TokenListener
import strings.ResourceInitializer
import strings.StringDecoder
import androidx.emoji2.text.EmojiCompat
import timezones.AssetRulesInitializer
import timezones.TimeZoneSupport
import ua.dorraren.mobile.app.data.repository.auth.RefreshTokenObserver
import ua.dorraren.mobile.app.data.storage.ProductStorage
import org.threeten.bp.zone.ZoneRulesInitializer

@HiltAndroidApp
class WinBankThreeApplication : HiltBaseApplication() {

    /**
     * Hilt fills these fields during super.onCreate(), so none of them may be read before that
     * call returns.
     */
    @Inject lateinit var localeStore: LocaleStore
    @Inject lateinit var prefs: EncryptedPreferences

    @Inject lateinit var storage: ProductStorage

    @Inject lateinit var appConfig: AppConfig

    @Inject lateinit var eventBus: TokenListener

    @Inject lateinit var refreshTokenObserver: RefreshTokenObserver

    override fun onCreate() {
        // Must stay first, because Hilt performs field injection inside this call.
        super.onCreate()

        // Both branches register the same configuration and activity loggers; only the planted log
        // tree differs, logcat for debug builds and crash reporting otherwise.
        if (BooleanConstants.DEBUG) {
            Logger2.plant(Logger2.LogcatTree())
            registerComponentCallbacks(ConfigurationLogger())
            registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        } else {
            Logger2.plant(CrashReportingTree())
            registerComponentCallbacks(ConfigurationLogger())
            registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        }

        val defaultLocale = LocaleController.defaultLocale
        // Throws IllegalStateException if a controller is already installed, because the
        // controller below is installed globally with setInstance.
        check(!LocaleController.isInstalled) { StringDecoder.decode(36895) }

        val localeController = LocaleController(localeStore, ViewFinder())

        // The forwarders are registered before any locale is applied, so activities and
        // configuration changes that come later go through the controller.
        registerActivityLifecycleCallbacks(
            ActivityLifecycleForwarder(
                localeController.activityUpdater
            )
        )

        registerComponentCallbacks(
            ComponentConfigForwarder(
                localeController.configurationHandler(this)
            )
        )

        // When the store already holds a locale, the controller's current locale is used;
        // otherwise the store's own value is used. Either way the result is written back to the
        // store.
        val initialLocale = if (localeStore.isLocaleSet) {
            localeController.currentLocale
        } else {
            localeStore.getLocale()
        }

        localeStore.setLocale(initialLocale)
        // Both the application object and its applicationContext are updated; the second update is
        // skipped when they are the same instance.
        ViewFinder().updateLocale(this, initialLocale)
        val appContext = applicationContext
        if (appContext !== this) {
            ViewFinder().updateLocale(appContext, initialLocale)
        }
        // Installed only after the initial locale is applied, so a later run of this code fails
        // the isInstalled check above.
        LocaleController.setInstance(localeController)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            localeController.syncWithSystemLocale(this)
        }

        // Replace a Russian app language with the fallback language while no credentials are stored
        if (!BooleanConstants.INITIAL_LANGUAGE_ENGLISH_FOR_NEW_INSTALL && !prefs.hasCredentials()) {
            // Runs only when the flag is off and no credentials are stored. For example, a
            // normalized language that maps to RU is replaced by UK, and on Android 13+ the
            // AppCompat application locales are also set to UK's code.
            val fallbackLanguage = AppLanguage.UK
            val currentLanguage = localeController.getNormalizedLanguage()
            if (AppLanguage.fromLanguage(currentLanguage) == AppLanguage.RU) {
                localeController.applyLocale(this, fallbackLanguage.locale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AppCompatDelegate.setApplicationLocales(
                        LocaleListCompat.forLanguageTags(fallbackLanguage.code)
                    )
                }
            }
        }

        val startupValue = StringDecoder.decode(36881)
        prefs.preferences.edit {
            putString(StringDecoder.decode(36882), startupValue)
        }

        // One-time registration of the time-zone rules initializer
        if (!TimeZoneSupport.initialized.getAndSet(true)) {
            // getAndSet makes the check-and-set atomic, so only the first caller registers;
            // ThreeTenBP accepts a rules initializer only once, before zone rules are first used.
            val rulesInitializer = AssetRulesInitializer(this)
            ZoneRulesInitializer.setInitializer(rulesInitializer)
        }

        AppConfigHolder.config = appConfig
        Logger2.debug(StringDecoder.decode(36886) + appConfig)

        // Asynchronous, so the callback may run after onCreate returns. Only a success is
        // persisted, as the value's toString(), and a failure is just logged.
        eventBus.requestToken { outcome ->
            when (outcome) {
                is Result.Failure -> {
                    Logger2.warn(StringDecoder.decode(4576) + outcome.exception)
                }
                is Result.Success -> {
                    Logger2.warn(StringDecoder.decode(4577) + outcome.value)
                    prefs.preferences.edit {
                        putString(StringDecoder.decode(4579), outcome.value.toString())
                    }
                }
            }
        }

        // Give every process other than the main one its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Since Android 9, processes of one app cannot share a WebView data directory. Any
            // process whose name differs from the package name gets its own suffix, including one
            // whose name can't be found, which gets a fixed fallback. This has to happen before
            // the process creates any WebView.
            val manager = getSystemService(ActivityManager::class.java) as? ActivityManager
            val processName = if (manager != null) {
                manager.runningAppProcesses.firstOrNull { it.pid == Process.myPid() }?.processName
            } else {
                null
            }
            if (packageName != processName) {
                val suffix = processName ?: StringDecoder.decode(36889)
                WebView.setDataDirectorySuffix(suffix)
            }
        }

        // Creation of the shared emoji compat instance, once per process
        EmojiCompat.init(this)

        // Initialize AppsFlyer
        val appsFlyer = AppsFlyerLib.getInstance()
        val conversionListener = AttributionListener()

        // Subscribe to deep links (onDeepLinking reads no kind)
        appsFlyer.subscribeForDeepLink(CallbackDispatcher(this, 0))

        appsFlyer.init(StringDecoder.decode(36890), conversionListener, this)
        appsFlyer.start(this)

        // Added last, on the main thread, so the observer gets the app's foreground and background
        // changes from here on.
        ProcessLifecycleOwner.get().lifecycle.addObserver(refreshTokenObserver)
    }

    companion object {
        /**
         * Runs once when the class is loaded, before any instance exists and so before onCreate.
         */
        init {
            ResourceInitializer.load()
        }
    }
}
