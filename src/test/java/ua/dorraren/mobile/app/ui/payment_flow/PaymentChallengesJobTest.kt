/*
 * Drives three transfers through the shared PaymentRun steps and answers the challenge the bank
 * puts in each flow. A card product added to the customer's portfolio serves as an outside target,
 * and the bank's ledger account for the card account is read before and after to check the money
 * moved. Balances are compared in minor units.
 */
package ua.dorraren.mobile.app.ui.payment_flow

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppRun.shown
import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.done
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.pay
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun.transfer

/**
 * J53 through the real screens against the bank stand-in: the challenges the bank asks for in a transfer's flow. It
 * starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentChallengesJobTest {

    /**
     * J53: a transfer repeated within minutes is confirmed in the repeat dialog; one of 10 000.00 asks for the card's
     * CVV2 on the CVV screen; one to a card kept outside the bank asks for the recipient's name; each then completes.
     */
    @Test
    fun j53_theBankAsksForRepeatConfirmationCvvAndRecipientName() {
        val portfolio = MainScreenRun.portfolio()
        // A card product is saved to the portfolio under a name of its own; it is later the target
        // that asks for the recipient's name.
        bank.ProductsRoutes.ledger(AppRun.bank).save(portfolio, "CARD", "5375411234567890", "Olena card", "UAH")
        val main = MainScreenRun.openMain()
        // The home screen must list the card account before its ledger account is looked up.
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val card = bank.Ledger.of(AppRun.bank).accounts.values.first { it.name == "Card account" }

        transfer(main, "Savings account", "Card account", "500")
        pay(main)
        done(main)
        // Repeating the same transfer right after the first one is what makes the bank ask for
        // confirmation.
        transfer(main, "Savings account", "Card account", "500")
        pay(main)
        AppRun.waitUntil { shown(main, "MessageDialog") }
        // OK on the repeat dialog lets the second transfer go on to success.
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.buttonOk))
        done(main)

        // Read after the first two transfers, so only the later ones are measured.
        val before = card.balance()
        // 10 000.00 is 1 000 000 in minor units, as the balance check below counts it.
        transfer(main, "Savings account", "Card account", "10000")
        pay(main)
        AppRun.waitUntil { shown(main, "EnterOtherCardFragment") }
        // The CVV comes from the portfolio's own record of the card account.
        val cvv = portfolio.products.first { it.name == "Card account" && it.type == "CARD" }.cvv
        main.findViewById<EditText>(R.id.cvvText).setText(cvv)
        tap(main.findViewById(R.id.nextButton))
        done(main)
        assertEquals(before - 1_000_000, card.balance())

        transfer(main, "Olena card", "Card account", "300")
        pay(main)
        AppRun.waitUntil { shown(main, "EnterRecipientDialogFragment") }
        val dialog = AppRun.fragments(main).last().requireView()
        dialog.findViewById<EditText>(R.id.recipientEditText).setText("OLENA PETRENKO")
        tap(dialog.findViewById(R.id.nextButton))
        done(main)
        // The card is down by 1 000 000 and 30 000 for the two transfers, plus 500 more.
        assertEquals(before - 1_000_000 - 30_000 - 500, card.balance())
        // The outside card's transfer is booked under the name typed in the dialog.
        assertTrue(bank.Ledger.of(AppRun.bank).entries.any { it.title == "OLENA PETRENKO" && it.amount == -30_000L })
    }
}
