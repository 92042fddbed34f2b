/*
 * Creates a 3-D Secure challenge in the bank's ledger for the portfolio's first card and stores it
 * as the pending Oob3DSPush. It then opens the main screen and waits for the push status screen.
 * The push is stored before openMain, because the main screen picks up the kept push as it starts.
 * The bank's request log then shows that the app fetched the challenge by that id.
 */
package ua.dorraren.mobile.app.ui.payment_flow.push_3ds

import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import bank.ProductsRoutes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/**
 * J48 through the real screens: an online card payment's 3-D Secure push, kept for the main screen as the splash
 * keeps it (its body the challenge id), brings the challenge from the bank onto a 3-D Secure screen, as far as it runs:
 * the approval screen needs a hidden status name (see below). The user then logs in from the launcher to the main screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Push3dsJobTest {

    @Test
    fun j48_aPaymentsPushBringsItsChallengeOntoThe3dsScreen() {
        val portfolio = MainScreenRun.portfolio()
        val card = portfolio.products.first { it.type == "CARD" }
        // The returned challenge's id is what the push carries, and the fetch path checked at the
        // end must carry it too.
        val challenge = ProductsRoutes.ledger(AppRun.bank).challenge(portfolio, card, "Shop", 1_000, "UAH", 300)
        // Only the third field, the challenge id, is set; the first two are null.
        AppRun.component.storageProvider.get().pushData.value = PushData.Oob3DSPush(null, null, challenge.id)

        val main = MainScreenRun.openMain()
        // The challenge comes from the bank; the approval screen opens only for the status named behind the decoder
        // (ChallengeResponseHandler compares the status name with decode(1058)), so here the status screen opens.
        AppRun.waitUntil { shown(main, "PushStatus3DSFragment") }
        // The prefix check ties the fetch to this challenge, not to any other challenge request.
        assertTrue(AppRun.bank.log().any { it.startsWith("GET /external/bff/3ds/challenge/" + challenge.id) })
    }

}
