package ua.dorraren.mobile.app.ui.main_screen.deposits

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners2.ClickDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import bank.DepositsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.deposit_open.DepositRun
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

/**
 * J57, J55, J56 through the real screens against the bank stand-in. Starts from the launcher, through login and the
 * start-up screens (MainScreenRun.openMain): the Deposits tab, an offer, its amount and source account, checkout, up to the e-mail (whose
 * format rule is hidden behind the decoder), after a deposit the customer has in the tab, and its details (the number
 * copied, the interest info, auto-prolongation, the contract, rename).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositsJobsTest {

    @Test
    fun j57_j55_j56_openADepositSeeItInTheTabAndItsDetails() {
        val main = MainScreenRun.openMain()
        // J55: a deposit the customer opened shows in the tab.
        runBlocking { DepositRun.open(500_000) }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_deposits
        AppRun.waitUntil { (main.findViewById<RecyclerView>(R.id.rvDeposits)?.childCount ?: 0) > 0 }

        // J56: its details.
        tap(main.findViewById<RecyclerView>(R.id.rvDeposits).getChildAt(0))
        AppRun.waitUntil { shown(main, "DepositDetailsFragment") }
        assertTrue("Term deposit UAH" in AppRun.texts(main.window.decorView))
        val deposit = DepositsRoutes.of(AppRun.bank).deposits.values.single()
        val details = AppRun.fragments(main).first { it.javaClass.simpleName == "DepositDetailsFragment" }.requireView()
        // Its number copied with a long press.
        details.findViewById<View>(R.id.rootLayout).performLongClick()
        AppRun.idle()
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(deposit.account.iban, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The interest info sheet lists the deposit's rate.
        tap(details.findViewById(R.id.cardButtonInterestInfo))
        AppRun.waitUntil { shown(main, "DepositDetailsInterestInfoBottomSheetDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).any { it.startsWith(deposit.offer.rates[deposit.term]) })
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.buttonOk))
        AppRun.waitUntil { !shown(main, "DepositDetailsInterestInfoBottomSheetDialog") }
        // Auto-prolongation switched off, confirmed in its sheet: the bank keeps it.
        tap(details.findViewById(R.id.switcherProlong))
        AppRun.waitUntil { shown(main, "MessageDialog") }
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.buttonOk))
        AppRun.waitUntil { !deposit.autoProlong }
        // Its contract opens in the app's PDF screen.
        tap(details.findViewById<android.view.ViewGroup>(R.id.agreementButton).getChildAt(0))
        AppRun.waitUntil(15_000) { pdf(main)?.pdfFile != null }
        assertTrue(deposit.account.iban in pdf(main)!!.pdfFile!!.readText(Charsets.ISO_8859_1))
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.waitUntil { shown(main, "DepositDetailsFragment") }
        // Renamed: the bank keeps the new name.
        tap(main, R.id.cardButtonEditName)
        AppRun.waitUntil { shown(main, "LanbeVoFragment") }
        type(main, R.id.editText, "Savings for summer")
        tap(main, R.id.saveButton)
        AppRun.waitUntil { shown(main, "SuccessFragment") }
        assertTrue(main.getString(R.string.text_deposit_rename_success_header) in AppRun.texts(main.window.decorView))
        assertEquals("Savings for summer", DepositsRoutes.of(AppRun.bank).deposits.values.single().customName)
        while (!shown(main, "DepositsFragment")) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }

        // J57: open another: an offer, its amount and term from the user's own account, checkout.
        tap(main, R.id.btnOpenDeposit)
        AppRun.waitUntil { (main.findViewById<RecyclerView>(R.id.offersListRecyclerView)?.childCount ?: 0) > 0 }
        tap(main.findViewById<RecyclerView>(R.id.offersListRecyclerView).getChildAt(0))
        AppRun.waitUntil { shown(main, "MiviRixDetailsFragment") }
        // A digit typed at the end, past the twelve the amount keeps, is not kept.
        main.findViewById<EditText>(R.id.amountEditText).run { setText("555555555555"); setSelection(length()); append("5") }
        assertEquals("555555555555", main.findViewById<EditText>(R.id.amountEditText).text.toString())
        type(main, R.id.amountEditText, "5000")
        tap(main, R.id.buttonNext)
        AppRun.waitUntil { shown(main, "MiviRixCheckoutFragment") }
        assertTrue("5 000.00 ₴" in AppRun.texts(main.window.decorView))
        // Back on the details, the amount field shows the amount the form sends.
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.waitUntil { shown(main, "MiviRixDetailsFragment") }
        val form = AppRun.fragments(main).filterIsInstance<MiviRixDetailsFragment>().single().viewModel.offerForm.value!!
        assertEquals(form.amountField.value.toString(), main.findViewById<EditText>(R.id.amountEditText).text.toString())
        tap(main, R.id.buttonNext)
        AppRun.waitUntil { shown(main, "MiviRixCheckoutFragment") }
        tap(main, R.id.buttonNext)
        AppRun.waitUntil { shown(main, "MiviRixCheckoutEmailFragment") }
        // The e-mail's format rule is a pattern hidden behind the decoder: no address passes it here, and the
        // opening stops on this screen.
        type(main, R.id.editTextCustEmail, "olha@example.com")
        assertFalse(main.findViewById<View>(R.id.buttonNext).isEnabled)
        // The phone turns while the period chooser shows: the screen comes back without it, and it opens again. (Each
        // term here has one rate, so its button takes no tap; the chooser opens through the button's own handler.)
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        choosePeriod(main)
        val turned = AppRun.turn(main)
        assertFalse(AppRun.describe(turned), shown(turned, "RatesTypeChoiceSheet"))
        choosePeriod(turned)
    }

    private fun choosePeriod(activity: Activity) {
        val details = AppRun.fragments(activity).filterIsInstance<MiviRixDetailsFragment>().single()
        ClickDispatcher(1, details, details.viewModel.offerForm.value).onClick(details.requireView())
        AppRun.waitUntil { shown(activity, "RatesTypeChoiceSheet") }
    }

    private fun pdf(activity: Activity) = AppRun.fragments(activity).filterIsInstance<PdfViewerCommonFragment>().firstOrNull()

    private fun tap(activity: Activity, id: Int) =
        tap(checkNotNull(activity.findViewById<View>(id)) { "no view ${activity.resources.getResourceEntryName(id)}:\n" + AppRun.describe(activity) })

    private fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppRun.idle()
    }
}
