package ua.dorraren.mobile.app.ui.main_screen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R

/**
 * The home tab's and product details' jobs through the real screens against the bank stand-in. It starts
 * from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeProductsJobsTest {

    // One test: the Application sets its locale controller up once per process.
    @Test
    fun homeProductsAndCardOptions() {
        val activity = MainScreenRun.openMain()
        val portfolio = MainScreenRun.portfolio()
        val card = portfolio.products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }

        // J33: the carousel shows the customer's cards and accounts with their balances.
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).containsAll(listOf("Card account", "Savings account")) }
        assertEquals(R.id.tab_home, nav(activity).currentDestination?.id)
        // J34: the feed shows the selected card's events, newest first.
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Silpo") }

        // J45: the wallet lists all the customer's products.
        tap(activity.findViewById(R.id.walletButton))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.wallet }
        see(activity, "Mainscreen home wallet item header my cards")
        see(activity, "Card account")
        back(activity)
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.tab_home }

        // J36: tapping the card opens its details with the bank's options.
        tap(activity.findViewById(R.id.creditCard))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Product details option card block title") }

        // J37: the eye on the card shows its CVV2 from the bank; a long press copies the full card number.
        tap(activity.findViewById(R.id.cvvLayout))
        AppRun.waitUntil { activity.findViewById<TextView>(R.id.cvvTextView).text.toString() == card.cvv }
        activity.findViewById<View>(R.id.cardView).performLongClick()
        AppRun.waitUntil { activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text == card.pan }

        // J43: the card's requisites come from the bank and show its account's IBAN.
        tapText(activity, "Product details option payment requisites title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.productRequisitesFragment }
        see(activity, "UA21300000")
        back(activity)

        // J42: the card's limits open from the bank's values; switching them off is stored at the bank.
        tapText(activity, "Product details option limits title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.mireLixFragment }
        tap(activity.findViewById(R.id.limitOffItemView))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.mireLixSwitchOffFragment }
        tap(activity.findViewById(R.id.optionEndOfWeek))
        tap(activity.findViewById(R.id.saveButton))
        val offDialog = AppRun.fragments(activity).filterIsInstance<app.dialog.MessageDialog>().first()
        tapText(offDialog.requireDialog().window!!.decorView, "Card limit off dialog button text ok")
        AppRun.waitUntil { card.limits?.get("type") == "DISABLE" }
        see(activity, "Card limit switch off success title")
        back(activity)
        // ...and with no term tapped, the end of day the switch-off screen shows is the term stored.
        card.limits = null
        tapText(activity, "Product details option limits title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.mireLixFragment }
        tap(activity.findViewById(R.id.limitOffItemView))
        tap(activity.findViewById(R.id.saveButton))
        tapText(AppRun.fragments(activity).filterIsInstance<app.dialog.MessageDialog>().last().requireDialog().window!!.decorView, "Card limit off dialog button text ok")
        AppRun.waitUntil { card.limits?.get("expiryType") == "END_OF_DAY" }
        back(activity)

        // J40: the PIN typed twice on the PIN setup is set at the bank.
        tapText(activity, "Product details option pin setup title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.enterCardPinFragment }
        for (page in 0..1) {
            AppRun.waitUntil { activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pinEnterViewPager).currentItem == page }
            val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pinEnterViewPager).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
            val pageView = pager.findViewHolderForAdapterPosition(page)!!.itemView
            pageView.findViewById<TextView>(R.id.pinEnterView).setText("1357")
            AppRun.idle()
            tap(pageView.findViewById(R.id.nextButton))
        }
        AppRun.waitUntil { card.pin == "1357" }
        see(activity, "Text pin card setup success title")
        val toolbar = activity.findViewById<ViewGroup>(R.id.toolbar)
        tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }

        // J39: blocking the card from its details blocks it at the bank.
        tapText(activity, "Product details option card block title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.cardLockWelcomeFragment }
        tap(activity.findViewById(R.id.buttonOk))
        AppRun.waitUntil { card.cardState == "BLOCKED_BY_USER" }
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).contains("Text card block success title") }
        // ...and unblocking it from its details, past the warning, makes it active again.
        back(activity)
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.tab_home }
        tap(activity.findViewById(R.id.creditCard))
        see(activity, "Product details option card unblock title")
        // The blocked card's details hide its CVV2 eye.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.cvvLayout).visibility)
        tapText(activity, "Product details option card unblock title")
        val warning = AppRun.fragments(activity).filterIsInstance<app.dialog.MessageDialog>().first()
        tapText(warning.requireDialog().window!!.decorView, "Text card unblock warn dialog button")
        AppRun.waitUntil { card.cardState == "ACTIVATED" }
    }
}

/** The screens' helpers of the home and product jobs: what the user taps, reads and presses. */
internal fun nav(activity: FragmentActivity) =
    activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

/** A tap as the user makes it, a while after the last one (the app drops taps within a second of each other). */
internal fun tap(view: View) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    view.performClick()
    AppRun.idle()
}

/** Taps the row on screen that shows [text]. */
internal fun tapText(activity: FragmentActivity, text: String) = tapText(activity.window.decorView, text)

/** Taps the row under [root] that shows [text]. */
internal fun tapText(root: View, text: String) {
    fun find(v: View): View? = if (v.visibility != View.VISIBLE) null
        else if (v is TextView && v.text.toString() == text) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
    // Scrolls the screen's list to the row, as the user does.
    val list = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contentRecyclerView)
    var row = find(root)
    for (position in 0 until (list?.adapter?.itemCount ?: 0)) {
        if (row != null) break
        list.scrollToPosition(position)
        AppRun.idle()
        row = find(root)
    }
    var hit: View = row ?: error("no '$text' on screen: " + AppRun.texts(root))
    while (!hit.hasOnClickListeners()) hit = hit.parent as View
    tap(hit)
}

/** Waits until the screen shows [text]. */
internal fun see(activity: FragmentActivity, text: String) =
    runCatching { AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains(text) } } }
        .onFailure { throw AssertionError("no '$text' on screen: " + AppRun.describe(activity), it) }

internal fun back(activity: FragmentActivity) {
    activity.onBackPressedDispatcher.onBackPressed()
    AppRun.idle()
}
