/*
 * Runs two jobs on one main screen. First it exchanges card hryvnias for 100 dollars into the
 * first USD product and checks both balances at the bank. Then it reads the More tab's cashback
 * and compares it with the ledger's own figure. The product records are read again after
 * confirming, so they reflect the bank's current state, and the balances are compared with the
 * values taken before any tap.
 */
package ua.dorraren.mobile.app.ui.main_screen

import android.view.View
import android.widget.TextView
import amount.AmountFormatter
import bank.ProductsRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.QuadButtonsBarNG

/**
 * J47 (the bank's exchange rates, and dollars bought with the card's hryvnias) and J46 (the cashback the bank counts)
 * through the real screens. It starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CashbackExchangeJobsTest {

    @Test
    fun exchangeBetweenOwnAccountsAndCashback() {
        val main = MainScreenRun.openMain()
        // More's cashback block reads from storage, so the home tab's value is saved before More
        // is opened.
        MainScreenRun.keepCashBack(main)
        val portfolio = MainScreenRun.portfolio()
        val card = portfolio.products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }
        val dollars = portfolio.products.first { it.currency == "USD" }
        // Both balances are taken before any tap, so the later differences measure only this
        // exchange.
        val (cardBalance, dollarBalance) = card.balance() to dollars.balance()
        see(main, "Card account")

        // J47: the card's exchange shows the bank's dollar rate; the dollar account picked, 100 dollars typed, the checkout
        // shows their price in hryvnias, and confirming moves the money between the two accounts at the bank.
        AppRun.tap(main.findViewById<QuadButtonsBarNG>(R.id.homeScreenButtonBar).getCard(4))
        // The picker is a DialogFragment, so its views live in its dialog's window and not in the
        // activity's decor view.
        AppRun.waitUntil { AppRun.fragments(main).lastOrNull() is androidx.fragment.app.DialogFragment }
        val sheet = AppRun.fragments(main).last() as androidx.fragment.app.DialogFragment
        val picker = sheet.requireDialog().window!!.decorView
        AppRun.waitUntil { AppRun.texts(picker).contains("Currency exchange rate pattern +1.00 $ 41.50 ₴") }
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // RecyclerView lays out only the rows in view, so scrolling to the last one brings the
        // dollar account's row into being.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppRun.idle()
        var row: View = picker.findViewWithText(dollars.name)
        // findViewById also matches the view itself, so this climbs from the name's view to the
        // first ancestor that holds a cardLayout.
        while (row.findViewById<View>(R.id.cardLayout) == null) row = row.parent as View
        AppRun.tap(row.findViewById(R.id.cardLayout))
        main.findViewById<TextView>(R.id.amountEditText).text = "100"
        AppRun.tap(main.findViewById(R.id.nextButton))
        // 100 dollars at the rate shown, 41.50 ₴, costs 4 150.00 ₴.
        see(main, "4 150.00 ₴")
        AppRun.tap(main.findViewById(R.id.nextButton))
        see(main, "Payment flow success header text")
        // Balances are in minor units: 4 150.00 ₴ is 415_000 and 100 $ is 10_000.
        assertEquals(cardBalance - 415_000, card.balance())
        assertEquals(dollarBalance + 10_000, dollars.balance())

        // J46: More shows the cashback the bank counts for the month's card purchases.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_more
        // The expected text is formatted with the same AmountFormatter, without a symbol, from the
        // ledger's cashbackEarned over the same portfolio.
        see(main, AmountFormatter.format(ProductsRoutes.ledger(AppRun.bank).cashbackEarned(portfolio), CurrencyType.UAH, showCurrencySymbol = false))
    }

    private fun View.findViewWithText(text: String): View {
        // findViewsWithText fills this list with the views under this one whose text matches.
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first() throws NoSuchElementException when no view shows the text.
        return found.first()
    }
}
