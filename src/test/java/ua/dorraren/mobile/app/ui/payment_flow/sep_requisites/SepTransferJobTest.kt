/*
 * Walks the transfer by requisites from the payments tab. It chooses the paying and receiving
 * products in the pickers, picks the transfer to another account, and on the requisites screen
 * tries the country picker and then the IBAN field. The card account's ledger balance is read
 * first and compared at the end, together with the disabled next button, to show nothing was sent.
 * clickableIn finds the view that actually takes the tap inside the option item.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ua.dorraren.mobile.app.ui.payment_flow.PaymentRun
import ua.dorraren.mobile.app.ui.view.LabeledPickerButton
import ua.dorraren.mobile.app.ui.view.LabeledTextInputLayout
import ua.dorraren.mobile.app.ui.view.ProductCardView

/**
 * J50 through the real screens against the bank stand-in. It starts from the launcher, through login
 * and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SepTransferJobTest {

    /**
     * J50: the payments tab's transfer by requisites: with the source card chosen, the target picker offers the
     * transfer to another account, which opens the requisites screen. Ticking the non-resident check box shows the
     * country picker (NOT_RESIDENT_TRIGGER makes the country field active), which asks the bank for the
     * countries named as its empty search box reads, which is hidden text (`trimmedText` falls back to
     * `decode(29502)`), so the bank finds none; back closes the picker. The IBAN field admits only the characters of a
     * hidden set (`decode(5098)`, masked by `decode(5096)`), so an IBAN cannot be typed: the job stops there, the next
     * button stays off and nothing leaves the account.
     */
    @Test
    fun j50_theRequisitesScreenOpensAndStopsAtTheHiddenCountrySearchAndIbanCharacters() {
        val main = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        val card = bank.Ledger.of(AppRun.bank).accounts.values.first { it.name == "Card account" }
        val before = card.balance()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }
        // The option item itself may not be clickable, so the tap goes to the first clickable view
        // inside it.
        tap(clickableIn(main.findViewById(R.id.paymentsReqOptionItemView)))
        PaymentRun.pick(main, "Savings account")
        // The source card view opens the product picker again, and the card account replaces the
        // product chosen first.
        tap(main.findViewById<ProductCardView>(R.id.sourceCardView).binding.cardLayout)
        PaymentRun.pick(main, "Card account")
        // The target picker lists the transfer to another account under the screen title's string,
        // and picking it opens the requisites screen.
        tap(main.findViewById<ProductCardView>(R.id.targetCardView).binding.cardLayout)
        PaymentRun.pick(main, main.getString(R.string.payment_flow_sep_requisites_toolbar_title_transfer))
        AppRun.waitUntil { shown(main, "SepRequisitesFragment") }

        tap(main.findViewById(R.id.recipientNoResidentCheckBox))
        tap(main.findViewById<LabeledPickerButton>(R.id.choiceCountryButton).pickerButton)
        // The wait needs both the picker and a countries request in the bank log; idle then lets
        // the answer bind before the items are counted.
        AppRun.waitUntil { shown(main, "CountryChoiceFragment") && AppRun.bank.log().any { it.contains("/address/countries") } }
        AppRun.idle()
        val countries = AppRun.fragments(main).last().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // No items: the bank matched no country for the search text the picker sent.
        assertEquals(0, countries.adapter!!.itemCount)
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.waitUntil { !shown(main, "CountryChoiceFragment") && shown(main, "SepRequisitesFragment") }

        val iban = main.findViewById<LabeledTextInputLayout>(R.id.ibanEditor).textEditor!!
        // The whole IBAN is set at once, and the field's input rules apply to it.
        iban.setText("UA213223130000026007233566001")
        AppRun.idle()
        // The typed prefix did not survive, so the field refused characters of the IBAN.
        assertFalse(iban.text.toString().contains("UA2132"))
        // Without a valid IBAN the next button stays disabled.
        assertFalse(main.findViewById<View>(R.id.nextButton).isEnabled)
        assertEquals(before, card.balance())
    }

    /**
     * Returns the view itself when it is clickable or is not a group. Otherwise it searches every
     * child's subtree and keeps the first result that is clickable, throwing
     * NoSuchElementException when none is. For example, a plain FrameLayout holding a clickable
     * row returns that row.
     */
    private fun clickableIn(view: View): View = if (view.isClickable || view !is android.view.ViewGroup) view
        else (0 until view.childCount).map { clickableIn(view.getChildAt(it)) }.first { it.isClickable }
}
