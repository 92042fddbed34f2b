package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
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
 * J51 through the real screens against the bank stand-in. It starts from a session the bank stand-in issued, as login
 * leaves it; the device's phone book holds one contact.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneTopUpJobTest {

    /** The device's contacts: one person with one phone. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(columns).apply { addRow(arrayOf<Any?>("7", "Olena", null, "+38 (067) 555-44-33")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * J51: the payments tab's mobile top-up opens the phone screen, which asks for the contacts (allowed) and lists the
     * customer's own phone from the bank and the phone book's contact. The picked number is refused: the phone check
     * parses it in a region and matches operator codes that are hidden behind the decoder (`PhoneNumberValidator`,
     * `AppFormatter.normalizePhoneNumber`/`isValidPhoneOperator`), so the job stops there and nothing is paid.
     */
    @Test
    fun j51_thePhoneScreenListsTheContactsAndStopsAtTheHiddenPhoneCheck() {
        val main = MainScreenRun.openMain()
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val books = bank.Ledger.of(AppRun.bank)
        val card = books.accounts.values.first { it.name == "Card account" }
        val before = card.balance()

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }
        tap(main.findViewById(R.id.ixlaRiaOptionItem4View))
        AppRun.waitUntil { shown(main, "IxlaRiaChoicePhoneFragment") && shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val phones = AppRun.fragments(main).last { it.javaClass.simpleName == "IxlaRiaChoicePhoneFragment" }.requireView()
        AppRun.waitUntil { phones.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 200); AppRun.texts(phones).contains("Olena") }
        tap(PaymentRun.at(phones, "Olena"))
        AppRun.waitUntil { shown(main, "MessageDialog") }
        assertTrue(AppRun.texts(AppRun.fragments(main).last().requireView()).contains(main.getString(R.string.text_phone_topup_phone_is_not_valid)))
        assertTrue(shown(main, "IxlaRiaChoicePhoneFragment"))
        assertEquals(before, card.balance())
    }
}
