/*
 * Walks the card-activation journey on the real screens: main screen, wallet, product details and
 * activation screen, driven with AppRun's taps and waits. A wrong CVV must bring up the bank's
 * refusal dialog and keep the navigation on the activation screen. The card's own CVV must move it
 * to the PIN screen and leave the card ACTIVATED. tapCard finds list rows by their visible text.
 */
package ua.dorraren.mobile.app.ui.card_activation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.*

/**
 * J41 through the screens: the new card the bank issued, still to activate, opened from the wallet; its details offer
 * it as a card to activate, a wrong CVV is refused by the bank and the printed one activates it and opens its PIN
 * setup. It starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardActivationJobTest {

    @Test
    fun newCardIsActivatedWithItsCvv() {
        val activity = MainScreenRun.openMain()
        // The first product not yet activated is the card the journey works on; first throws when
        // the portfolio has none.
        val card = MainScreenRun.portfolio().products.first { it.cardState == "NONACTIVATED" }
        see(activity, "Card account")
        tap(activity.findViewById(R.id.walletButton))
        tapCard(activity.findViewById(R.id.cardAccountList), "Card state not activated")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }
        // Its details list it among the account's cards, to be activated.
        tapCard(activity.findViewById(R.id.extraCardsView), card.name)
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.cardActivationFragment }

        // A wrong CVV is refused by the bank and the screen stays; the printed one activates the card and opens its PIN setup.
        activity.findViewById<TextView>(R.id.cvvEnterView).text = if (card.cvv == "000") "111" else "000"
        // The CVV typed just above is 000, or 111 when the card's own is 000, so it never matches.
        tap(activity.findViewById(R.id.nextButton))
        // The refusal is the dialog of the last MessageDialog fragment, null until one is shown.
        val refusal = { activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.MessageDialog>().lastOrNull()?.dialog }
        AppRun.waitUntil { refusal() != null }
        assertTrue(AppRun.texts(refusal()!!.window!!.decorView).contains("the CVV does not match the card"))
        tap(refusal()!!.findViewById(R.id.buttonOk))
        // Checked after the dialog is closed: the refusal must not move the navigation.
        assertEquals(R.id.cardActivationFragment, nav(activity).currentDestination?.id)
        activity.findViewById<TextView>(R.id.cvvEnterView).text = card.cvv
        tap(activity.findViewById(R.id.nextButton))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.enterCardPinFragment }
        // card is the record read at the start, so this holds only if that record reflects the
        // activation done through the screens.
        assertEquals("ACTIVATED", card.cardState)
    }

    /** Taps the card showing [text] in the list under [root], scrolling the list to it. */
    private fun tapCard(root: View, text: String) {
        // Depth-first search returning the first non-null result of hit, trying a view before its
        // children.
        fun <T> find(v: View, hit: (View) -> T?): T? = hit(v)
            ?: if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), hit) } else null
        fun find(v: View) = find(v) { it.takeIf { it is TextView && it.text.toString() == text } }
        // The first RecyclerView under root; the row text is searched only inside it.
        val list = find(root) { it as? RecyclerView }!!
        AppRun.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        var row = find(list)
        // A RecyclerView creates views only for rows near the screen, so while the row is missing
        // the list is scrolled one position at a time, idling after each, until it appears.
        for (i in 0 until list.adapter!!.itemCount) { if (row != null) break; list.scrollToPosition(i); AppRun.idle(); row = find(list) }
        // Climbs from the matched text view to the nearest ancestor holding cardLayout; the !!
        // fails if no row with the text was found.
        while (row!!.findViewById<View>(R.id.cardLayout) == null) row = row.parent as View
        tap(row.findViewById(R.id.cardLayout))
    }
}
