/*
 * Runs the mobile top-up from the main screen. A content provider registered under the contacts
 * authority serves the phone book, the payments tab opens the phone choice screen, the contacts
 * permission is granted, and the list is read back as text. The card account's ledger balance is
 * captured first and compared again after a picked number is refused, showing that no money moved.
 * The second half marks the bank's customer phones route as down and reopens the screen, expecting
 * the error dialog and an empty list. Each step waits on what the previous one shows, so the order
 * matters.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
import bank.BankServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppRun.shown
import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun

/**
 * J51 through the real screens against the bank stand-in. It starts from the launcher through login
 * (`MainScreenRun.openMain`); the device's phone book holds one contact.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneTopUpJobTest {

    /** The device's contacts: one person with one phone, answered by column name (a column it does not know is empty). */
    class PhoneBook : ContentProvider() {
        /**
         * One map serves both the contacts table and the phone data table, because the contact id
         * and the phone's contact id are the same value.
         */
        private val person = mapOf(ContactsContract.Contacts._ID to "7", ContactsContract.Contacts.DISPLAY_NAME to "Olena",
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID to "7", ContactsContract.CommonDataKinds.Phone.NUMBER to "+38 (067) 555-44-33")
        override fun onCreate() = true
        /**
         * Whatever the uri, selection or sort order, every query returns exactly one row with the
         * requested columns in the requested order; a column not in the map gets null.
         */
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(columns).apply { addRow(columns.orEmpty().map { person[it] }) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * J51: the payments tab's mobile top-up opens the phone screen, which asks for the contacts (allowed) and lists the
     * customer's own phone and the phone the customer topped up before (both from the bank), in that order. The phone
     * book's contact is not listed: its columns and the kept numbers' prefix are hidden behind the decoder
     * (`GetAllContactsCoroutine`). The picked number is refused: the phone check parses it in a region and matches
     * operator codes that are hidden too (`PhoneNumberValidator`, `AppFormatter.normalizePhoneNumber`/
     * `isValidPhoneOperator`), so the job stops there and nothing is paid. When the bank's phones request fails, the
     * phone screen shows the bank's error and lists none of the bank's phones.
     */
    @Test
    fun j51_thePhoneScreenListsOwnAndRecentPhonesAndStopsAtTheHiddenPhoneCheck() {
        val main = MainScreenRun.openMain()
        // The provider must be registered before the top-up option is tapped, so that the phone
        // screen's contacts query finds it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        // Waiting for the card account's name means the main screen has loaded its products before
        // the ledger balance is read.
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val books = bank.Ledger.of(AppRun.bank)
        val card = books.accounts.values.first { it.name == "Card account" }
        val before = card.balance()

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }
        tap(main.findViewById(R.id.ixlaRiaOptionItem4View))
        // The wait needs both the fragment and a pending permission request, so that allow() below
        // has a request to grant.
        AppRun.waitUntil { shown(main, "IxlaRiaChoicePhoneFragment") && shadowOf(main).lastRequestedPermission != null }
        AppRun.allow(main)
        val phones = AppRun.fragments(main).last { it.javaClass.simpleName == "IxlaRiaChoicePhoneFragment" }.requireView()
        val list = phones.findViewById<RecyclerView>(R.id.recyclerView)
        // The label of the recent, unnamed phone appears only once the bank's phones are bound, so
        // the list is complete when it is read.
        AppRun.waitUntil { AppRun.texts(list).contains("Text phone topup name unknown") }
        // Each row's name and number (normalizePhoneNumber puts a hidden prefix before it: the last 12 digits are the bank's).
        val rows = AppRun.texts(list).filter { it.startsWith("Text") || it.length >= 12 }.map { if (it.startsWith("Text")) it else it.takeLast(12) }
        assertEquals(listOf("Text phone topup my phone number", "380501234567", "Text phone topup part recently header",
            "Text phone topup name unknown", "380671112233"), rows)
        // Tapping the unnamed recent row picks that number and runs the phone check on it.
        tap(PaymentRun.at(phones, "Text phone topup name unknown"))
        AppRun.waitUntil { shown(main, "MessageDialog") }
        // The newest fragment is the dialog, and its text must be the not-valid message.
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).contains(main.getString(R.string.text_phone_topup_phone_is_not_valid)))
        assertTrue(shown(main, "IxlaRiaChoicePhoneFragment"))
        // The balance is unchanged: the refused number led to no payment.
        assertEquals(before, card.balance())

        // OK closes the dialog, and back leaves the phone screen, so the next tap opens a fresh
        // screen that asks the bank again.
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.buttonOk))
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.waitUntil { !shown(main, "IxlaRiaChoicePhoneFragment") }
        // With this route in the down list, the bank fails the phones request the reopened screen
        // makes.
        AppRun.bank.down.add(BankServer.BFF + "/utility-payment/customer/phones")
        tap(main.findViewById(R.id.ixlaRiaOptionItem4View))
        AppRun.waitUntil { shown(main, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).contains("The service is unavailable, try again later"))
        val failed = AppRun.fragments(main).last { it.javaClass.simpleName == "IxlaRiaChoicePhoneFragment" }.requireView()
        // The list holds no text at all: there are no bank phones, and the contact is not listed
        // either.
        assertEquals(emptyList<String>(), AppRun.texts(failed.findViewById(R.id.recyclerView)))
    }
}
