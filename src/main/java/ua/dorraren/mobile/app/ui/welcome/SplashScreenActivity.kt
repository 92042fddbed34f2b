/*
 * Serves as the launch screen: it installs the system splash, copies push-notification extras from
 * the launching intent into ProductStorage, stores any deep-link query, logs an analytics event,
 * then routes onward and finishes itself. The push type read from one extra decides the target.
 * Onboarding, transaction and 3DS pushes become a PushData value in storage's pushData, while
 * deposit pushes become a DeepLinkData.Deeplink in deepLink. Routing goes by session validity and
 * by whether authValueHolder's first value is empty.
 */
package ua.dorraren.mobile.app.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.logging.Logger2
import app.security.AuthValueHolder
import app.ui.util.AnalyticsTracker
import app.welcome.activities.BaseSplashScreenActivity
import javax.inject.Inject
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.DeepLinkData
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.ui.login.LoginActivity

class SplashScreenActivity : BaseSplashScreenActivity() {
    @Inject
    lateinit var productStorage: ProductStorage

    @Inject
    lateinit var authValueHolder: AuthValueHolder

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate for the splash screen to be shown.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        intent.run {
            Logger2.debug(
                StringDecoder.decode(14310)
                        + intent.getStringExtra(StringDecoder.decode(14311))
                        + StringDecoder.decode(14312) + intent.getStringExtra(StringDecoder.decode(14313))
                        + StringDecoder.decode(14314) + intent.getStringExtra(StringDecoder.decode(14315))
                        + StringDecoder.decode(14316) + intent.getStringExtra(StringDecoder.decode(14317))
            )
        }

        val pushData = intent.getStringExtra(StringDecoder.decode(14313))

        val pushType = PushData.PushType.fromValue(pushData)

        // The pair gives first = deepLink and second = pushData, which the branches below write
        // to.
        productStorage.run { deepLink to this.pushData }.run {
            when (pushType) {
                // setValue updates at once on this main thread. The postValue branches defer their
                // update to a later main-thread pass.
                PushData.PushType.ONBOARDING -> second.setValue(
                    PushData.Onboarding(
                        id = intent.getStringExtra(StringDecoder.decode(14315)),
                        url = intent.getStringExtra(StringDecoder.decode(14317)),
                        message = intent.getStringExtra(StringDecoder.decode(14311))
                    )
                )
                PushData.PushType.TRANSACTION -> second.setValue(
                    PushData.Transaction(
                        id = intent.getStringExtra(StringDecoder.decode(14315)),
                        id2 = intent.getStringExtra(StringDecoder.decode(14317)),
                        message = intent.getStringExtra(StringDecoder.decode(14311))
                    )
                )
                // Each pair of deposit push types maps to one deep-link kind.
                PushData.PushType.DEPOSIT_OPEN, PushData.PushType.DEPOSIT_OPEN_2 -> first.postValue(
                    DeepLinkData.Deeplink(DeepLinkData.DeepLinkKind.DEPOSIT_OPEN)
                )
                PushData.PushType.DEPOSIT_LIST, PushData.PushType.DEPOSIT_LIST_2 -> first.postValue(
                    DeepLinkData.Deeplink(DeepLinkData.DeepLinkKind.DEPOSIT_LIST)
                )
                // The 3DS message comes from a different extra than the message of the onboarding
                // and transaction pushes.
                PushData.PushType.OOB_3DS -> second.postValue(
                    PushData.Oob3DSPush(
                        id = intent.getStringExtra(StringDecoder.decode(14315)),
                        url = intent.getStringExtra(StringDecoder.decode(14317)),
                        message = intent.getStringExtra(StringDecoder.decode(14318))
                    )
                )
                else -> {}
            }
        }

        // Only when the intent carries URI data with a query. The stored string is still
        // percent-encoded.
        intent.data?.encodedQuery
            ?.also { productStorage.notice.setValue(it) }
            ?.let { Logger2.debug(StringDecoder.decode(14319) + it) }

        analyticsTracker.logEvent(StringDecoder.decode(14320))

        with(session) {
            // A valid session with a non-empty first value only logs. No activity is started, yet
            // the splash still finishes below.
            if (valid()) {
                Logger2.debug(StringDecoder.decode(14321))
                if (authValueHolder.firstValue.get().isNotEmpty()) {
                    Logger2.debug(StringDecoder.decode(14323))
                } else {
                    startActivity(Intent(this@SplashScreenActivity, LoginActivity::class.java))
                }
            } else {
                Logger2.debug(StringDecoder.decode(14324))
                startActivity(Intent(this@SplashScreenActivity, RegistryActivity::class.java))
            }
        }

        // Runs on every path, so the splash never stays on the back stack.
        finish()
    }
}
