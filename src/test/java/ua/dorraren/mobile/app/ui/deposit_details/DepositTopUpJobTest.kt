/*
 * Tops up and withdraws from a deposit through its details screens. It checks in the bank's ledger
 * that the money moved between the deposit and the account it was paid from. The deposit is opened
 * straight through the API after the main screen is up, and each operation then runs through move:
 * details, the operation's button, the amount screen and the checkout. Balances are kept in units
 * a hundred times smaller than the typed amounts, so typing 1000 moves 100_000.
 */
package ua.dorraren.mobile.app.ui.deposit_details

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import bank.DepositsRoutes
import bank.Ledger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun

/**
 * J52 through the real screens against the bank stand-in, from a deposit's details. Starts from the launcher, through
 * login and the start-up screens (MainScreenRun.openMain): the deposit is topped up from the account it was paid from and withdrawn to
 * it (the bank moves the money between both), and a withdrawal its balance does not cover is refused with the bank's
 * reason.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositTopUpJobTest {

    @Test
    fun j52_aDepositIsToppedUpAndWithdrawnFromItsDetails() {
        val main = MainScreenRun.openMain()
        runBlocking { DepositRun.open(500_000) }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_deposits
        // single fails unless the bank holds exactly one deposit, the one just opened.
        val deposit = DepositsRoutes.of(AppRun.bank).deposits.values.single()
        // getValue fails if the ledger has no account under the deposit's payHashId.
        val account = Ledger.of(AppRun.bank).accounts.getValue(deposit.payHashId)
        // Read after the deposit was opened, so the asserts below measure only the top-up and the
        // withdrawals.
        val before = account.balance()

        move(main, R.id.buttonReplenish, "1000")
        AppRun.waitUntil { shown(main, "SuccessFragment") }
        // Typing 1000 adds 100_000: the deposit goes from 500_000 to 600_000, and the account ends
        // 100_000 below before.
        assertEquals(listOf(600_000L, before - 100_000), listOf(deposit.account.balance(), account.balance()))
        // Leaves the success screen; the next move waits for the deposits list again.
        tap(main.findViewById(R.id.primaryButton))

        move(main, R.id.buttonWithdrawal, "2000")
        AppRun.waitUntil { shown(main, "SuccessFragment") }
        // Withdrawing 200_000 leaves 400_000 on the deposit and puts the account 100_000 above
        // before.
        assertEquals(listOf(400_000L, before + 100_000), listOf(deposit.account.balance(), account.balance()))
        tap(main.findViewById(R.id.primaryButton))

        // More than the deposit holds: the bank refuses and the screen shows its reason; nothing moves.
        move(main, R.id.buttonWithdrawal, "9000")
        AppRun.waitUntil { shown(main, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).any { it.startsWith("Insufficient funds") })
        // The balances are the same as after the withdrawal, so the refused request moved nothing.
        assertEquals(listOf(400_000L, before + 100_000), listOf(deposit.account.balance(), account.balance()))
    }

    /** From the deposits tab: the deposit's details, [button], the amount typed, and the payment confirmed. */
    private fun move(main: MainScreenActivity, button: Int, amount: String) {
        // childCount counts laid-out rows, so the wait also lasts until the list has drawn its
        // first deposit.
        AppRun.waitUntil { shown(main, "DepositsFragment") && (main.findViewById<RecyclerView>(R.id.rvDeposits)?.childCount ?: 0) > 0 }
        tap(main.findViewById<RecyclerView>(R.id.rvDeposits).getChildAt(0))
        AppRun.waitUntil { main.findViewById<View>(button)?.visibility == View.VISIBLE }
        tap(main.findViewById(button))
        AppRun.waitUntil { shown(main, "EnterAmountFragment") }
        main.findViewById<EditText>(R.id.amountEditText).setText(amount)
        tap(main.findViewById(R.id.nextButton))
        AppRun.waitUntil { shown(main, "PaymentCheckoutFragment") }
        // The checkout screen uses the same nextButton id; this second tap confirms the payment.
        tap(main.findViewById(R.id.nextButton))
    }
}
