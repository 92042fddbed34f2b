/*
 * Checks the basic payments-tab transfer end to end, then a transfer the balance no longer covers.
 * The test reads the bank's ledger accounts for the card and savings accounts, runs PaymentRun's
 * transfer, pay and done, and compares balances and entries in minor units. It then posts a
 * purchase on the bank's books directly so the next transfer fails before checkout.
 */
package ua.dorraren.mobile.app.ui.payment_flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppRun.shown
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.done
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.pay
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.transfer

/**
 * J49 through the real screens against the bank stand-in, from the payments tab. It starts from the launcher,
 * through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentJobsTest {

    /**
     * J49: the payments tab's transfer: the target and the source picked from the customer's products, an amount, the
     * checkout and pay, the bank's status polled to the success screen; the money moves on the bank's books. A transfer
     * the balance no longer covers (a card purchase elsewhere meanwhile) is refused with the bank's message.
     */
    @Test
    fun j49_aTransferMovesMoneyAndOneTheBalanceDoesNotCoverIsRefused() {
        val main = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val books = bank.Ledger.of(AppRun.bank)
        val card = books.accounts.values.first { it.name == "Card account" }
        val savings = books.accounts.values.first { it.name == "Savings account" }
        // Both balances are captured before the transfer as a pair of minor-unit amounts.
        val (cardBefore, savingsBefore) = card.balance() to savings.balance()

        transfer(main, "Savings account", "Card account", "500")
        pay(main)
        done(main)
        // 500.00 is 50 000 in minor units: the card, as source, loses it and the savings target
        // gains it.
        assertEquals(cardBefore - 50_000, card.balance())
        assertEquals(savingsBefore + 50_000, savings.balance())
        // The card account's entry carries the target's name as its title.
        assertTrue(books.entries.any { it.accountHashId == card.hashId && it.amount == -50_000L && it.title == "Savings account" })

        // The purchase takes all but 10 000 from the card, e.g. a balance of 250 000 gets a -240
        // 000 entry, leaving 100.00 against the 200.00 transfer.
        books.post(card.hashId, null, java.time.OffsetDateTime.now(), "PURCHASE", -(card.balance() - 10_000), 0, "Silpo", "SUPERMARKET", null, null)
        transfer(main, "Savings account", "Card account", "200")
        // The refusal comes as a message dialog after the amount step, so pay is never called.
        AppRun.waitUntil { shown(main, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).any { it.startsWith("Insufficient funds") })
        // The flow never reaches checkout.
        assertFalse(shown(main, "PaymentCheckoutFragment"))
    }
}
