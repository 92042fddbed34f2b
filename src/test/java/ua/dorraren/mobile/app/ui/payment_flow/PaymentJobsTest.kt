package ua.dorraren.mobile.app.ui.payment_flow

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.view.ProductCardView

/**
 * The payment jobs (J49-J53) through the real screens against the bank stand-in, from the payments tab. They start
 * from a session the bank stand-in issued, as login leaves it.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentJobsTest {

    /**
     * J49: the payments tab's transfer: the target and the source picked from the customer's products, an amount, the
     * checkout's fee and pay, the bank's status polled to the success screen; the money moves on the bank's books. A
     * transfer the balance no longer covers (a card purchase elsewhere meanwhile) is refused with the bank's message.
     */
    @Test
    fun j49_aTransferMovesMoneyAndOneTheBalanceDoesNotCoverIsRefused() {
        val main = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val books = bank.Ledger.of(AppRun.bank)
        val card = books.accounts.values.first { it.name == "Card account" }
        val savings = books.accounts.values.first { it.name == "Savings account" }
        val (cardBefore, savingsBefore) = card.balance() to savings.balance()

        transfer(main, "500")
        AppRun.waitUntil { shown(main, "PaymentCheckoutFragment") }
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.nextButton))
        AppRun.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown(main, "SuccessFragment") }
        assertEquals(cardBefore - 50_000, card.balance())
        assertEquals(savingsBefore + 50_000, savings.balance())
        assertTrue(books.entries.any { it.accountHashId == card.hashId && it.amount == -50_000L && it.title == "Savings account" })

        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.primaryButton))
        AppRun.waitUntil { shown(main, "HomeFragment") }
        books.post(card.hashId, null, java.time.OffsetDateTime.now(), "PURCHASE", -(card.balance() - 10_000), 0, "Silpo", "SUPERMARKET", null, null)
        transfer(main, "200")
        AppRun.waitUntil { shown(main, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).any { it.startsWith("Insufficient funds") })
        assertFalse(shown(main, "PaymentCheckoutFragment"))
    }

    /** From the home tab: the payments tab's transfer to the savings account from the card, of [amount], up to its checkout. */
    private fun transfer(main: Activity, amount: String) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }
        tap(main.findViewById(R.id.paymentsOptionItem4View))
        pick(main, "Savings account")
        tap(main.findViewById<ProductCardView>(R.id.sourceCardView).binding.cardLayout)
        pick(main, "Card account")
        main.findViewById<EditText>(R.id.amountEditText).setText(amount)
        AppRun.waitUntil { main.findViewById<View>(R.id.nextButton).isEnabled }
        tap(main.findViewById(R.id.nextButton))
    }

    /** Picks the product named [name] in the product picker on screen. */
    private fun pick(main: Activity, name: String) {
        AppRun.waitUntil { shown(main, "ChoosePaymentProductFragment") }
        val picker = AppRun.fragments(main).last { it.javaClass.simpleName == "ChoosePaymentProductFragment" }
        AppRun.waitUntil { AppRun.texts(picker.requireView()).contains(name) }
        tap(at(picker.requireView(), name))
        AppRun.waitUntil { !shown(main, "ChoosePaymentProductFragment") }
    }

    /** The clickable view around the text that contains [text]. */
    private fun at(root: View, text: String): View {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.contains(text) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.isClickable && view.parent is View) {
            view = view.parent as View
            if (view is ProductCardView) return view.binding.cardLayout
        }
        return view
    }

}
