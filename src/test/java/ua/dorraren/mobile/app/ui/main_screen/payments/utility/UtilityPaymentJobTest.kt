/*
 * Runs the utility-bill payment through the main screen twice: once paid from the savings account
 * and once refused. openBill goes from the payments tab to a biller's bill screen, and pay enters
 * the amount, picks the savings account in the chooser and submits. The bank's ledger is read
 * before and after, so balances and entries prove what the bank booked, not only what the screens
 * show. The refusal must leave the balance where the first payment left it.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import bank.Ledger
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/**
 * J54 (pay a utility bill) through the real screens, against the bank stand-in's billers, subscriber registers and
 * books, from the payments tab: the bill paid from a product picked in the chooser, and one its balance does not
 * cover refused. It starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UtilityPaymentJobTest {

    @Test
    fun j54_aSubscribersBillIsPaidFromThePickedProduct() {
        val activity = MainScreenRun.openMain()
        // Home has loaded the products once a "Card account" text shows; the payments tab is
        // opened only after that.
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains("Card account") } }
        val savings = Ledger.of(AppRun.bank).accounts.values.first { it.name == "Savings account" }
        // The savings balance is read before paying, so both payments are measured against it.
        val before = savings.balance()

        // The stand-in's first biller (home internet) and one of its subscribers: the bill screen shows the contract.
        openBill(activity, 0, "10203040")
        assertTrue(AppRun.texts(activity.window.decorView).any { it.contains("10203040") })
        pay(activity, "250")
        AppRun.waitUntil { shown(activity, "PaymentUtilityPaymentAcceptedFragment") }
        assertTrue(AppRun.texts(activity.window.decorView).containsAll(listOf("Skynet Home Internet", "250.00 ₴")))
        // Amounts are booked in minor units: 250 typed becomes 25_000 (250 × 100), taken from
        // savings.
        assertEquals(before - 25_000, savings.balance())
        // The bank books the payment as a negative entry with the biller's title.
        assertTrue(Ledger.of(AppRun.bank).entries.any { it.title == "Skynet Home Internet" && it.amount == -25_000L })

        // The accepted screen's button returns to the payments tab. The second biller takes a 1 % fee, which the rest of
        // the account does not cover: the bank refuses and the screen shows its message.
        tap(activity.findViewById(R.id.primaryButton))
        // Index 1 is the second biller in the list.
        openBill(activity, 1, "FL-778899")
        pay(activity, "1750")
        AppRun.waitUntil { shown(activity, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(activity).last().requireView()).any { it.contains("insufficient funds") })
        // The refused payment changes nothing: the balance stays at its value before minus 25_000.
        assertEquals(before - 25_000, savings.balance())
    }

    /** From the payments tab: the utility screen, its search box cleared, the biller at [index], the contract [number]. */
    private fun openBill(activity: Activity, index: Int, number: String) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(activity, "PaymentsFragment") }
        tap(clickableIn(activity.findViewById(R.id.paymentsUtilityOptionItemView)))
        // The search box starts with a text hidden behind the decoder (its id's digits here): the user clears it. The
        // search waits half a second after the last keystroke, then asks the bank for its billers.
        AppRun.waitUntil { shown(activity, "PaymentsUtilityFragment") }
        activity.findViewById<EditText>(R.id.editTextSearch).setText("")
        // Each poll advances the main looper clock by 100 ms, so the half-second wait after the
        // cleared search runs out over about five polls.
        AppRun.waitUntil { later(100); list(activity).childCount > index }
        tap(list(activity).getChildAt(index))
        AppRun.waitUntil { shown(activity, "PaymentUtilityCompanyDetailsFragment") }
        activity.findViewById<EditText>(R.id.customerNameTextSearch).setText(number)
        tap(activity.findViewById(R.id.buttonNext))
        // The clock is advanced here as well, so delayed work on the bill screen's way in can run.
        AppRun.waitUntil { later(100); shown(activity, "PaymentUtilityCreateBillFragment") }
    }

    /** On the bill screen: the [amount] typed, the savings account picked in the chooser, then pay. */
    private fun pay(activity: Activity, amount: String) {
        activity.findViewById<EditText>(R.id.amountTextInputEditText).setText(amount)
        // The chooser opens from the clickable view inside the talneTo container.
        tap(clickableIn(activity.findViewById(R.id.talneTo)))
        AppRun.waitUntil { shown(activity, "UtilityPaymentChoiceProductFragment") }
        val rows = AppRun.fragments(activity).last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.waitUntil { rows.childCount > 0 }
        // The row is picked by its "Savings account" text, so the chooser's order does not matter.
        tap(clickableIn((0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> AppRun.texts(row).contains("Savings account") }))
        // The chooser must close before Next is tapped, or the tap would not reach the bill
        // screen.
        AppRun.waitUntil { !shown(activity, "UtilityPaymentChoiceProductFragment") }
        tap(activity.findViewById(R.id.nextButton))
    }

    /**
     * idleFor moves the main looper's clock forward and runs the work that falls due in that time.
     */
    private fun later(millis: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    /** The view inside [view] that takes its taps. */
    private fun clickableIn(view: View): View = if (view.isClickable || view !is android.view.ViewGroup) view
        else (0 until view.childCount).map { clickableIn(view.getChildAt(it)) }.first { it.isClickable }

    /**
     * The billers list on the utility screen, looked up again on each call because its rows change
     * after every search.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvCategory)

}
