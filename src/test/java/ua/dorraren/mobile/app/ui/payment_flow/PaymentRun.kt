/*
 * Performs the payment flow as a user would, for the payment job tests to chain. transfer fills
 * the payments tab form and taps next; pay taps pay on checkout; done waits for the success screen
 * and returns home, so the three run in that order and leave the app on the home tab for the next
 * transfer. pick and at find a product or text on screen and tap the view that takes the tap.
 */
package ua.dorraren.mobile.app.ui.payment_flow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppRun.shown
import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.ProductCardView
import java.time.Duration

/** The payment flow's screens as the user works them, for the payment job tests. */
object PaymentRun {

    /** From the home tab: the payments tab's transfer to [target] from [source], of [amount], up to the checkout's request. */
    fun transfer(main: Activity, target: String, source: String, amount: String) {
        // Selecting the item on the bottom navigation view switches tabs as a user's tap does.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }
        // paymentsOptionItem4View is the option that opens the transfer form.
        tap(main.findViewById(R.id.paymentsOptionItem4View))
        pick(main, target)
        // The source card is tapped on its inner layout, the view that opens the picker.
        tap(main.findViewById<ProductCardView>(R.id.sourceCardView).binding.cardLayout)
        pick(main, source)
        main.findViewById<EditText>(R.id.amountEditText).setText(amount)
        // Next is enabled only once the form accepts the amount and products.
        AppRun.waitUntil { main.findViewById<View>(R.id.nextButton).isEnabled }
        tap(main.findViewById(R.id.nextButton))
    }

    /** Pays on the checkout screen. */
    fun pay(main: Activity) {
        AppRun.waitUntil { shown(main, "PaymentCheckoutFragment") }
        // The checkout is the last fragment, so its next button is taken from there rather than
        // from the activity.
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.nextButton))
    }

    /** Waits, as the app polls the payment's status, for the success screen, and leaves it for the home tab. */
    fun done(main: Activity) {
        // Status polling runs on timers, so each check advances the clock one second, for up to 20
        // 000 ms of waiting.
        AppRun.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown(main, "SuccessFragment") }
        tap(AppRun.fragments(main).last().requireView().findViewById(R.id.primaryButton))
        AppRun.waitUntil { shown(main, "HomeFragment") }
    }

    /** Picks the product named [name] in the product picker on screen. */
    fun pick(main: Activity, name: String) {
        AppRun.waitUntil { shown(main, "ChoosePaymentProductFragment") }
        // The picker is found by class name, the last one if several are present.
        val picker = AppRun.fragments(main).last { it.javaClass.simpleName == "ChoosePaymentProductFragment" }
        val list = picker.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Each check scrolls the list 200 pixels further until a text on the picker equals the
        // name exactly.
        AppRun.waitUntil { list.scrollBy(0, 200); AppRun.texts(picker.requireView()).contains(name) }
        tap(at(picker.requireView(), name))
        // Waiting for the picker to close makes the next step act on the form again.
        AppRun.waitUntil { !shown(main, "ChoosePaymentProductFragment") }
    }

    /** The view the user taps on the text [text]: its clickable parent, or the card a product card shows it on. */
    fun at(root: View, text: String): View {
        // Depth-first over visible views only, returning the first TextView whose text contains
        // text; hidden subtrees are skipped.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.contains(text) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! fails when no visible view shows the text.
        var view = find(root)!!
        // Climbs to the nearest clickable ancestor; if the climb reaches a ProductCardView, its
        // card layout is returned instead, as that is where its taps are handled.
        while (!view.isClickable && view.parent is View) {
            view = view.parent as View
            if (view is ProductCardView) return view.binding.cardLayout
        }
        // The text view itself when it is clickable, otherwise the first clickable ancestor, or
        // the topmost view reached.
        return view
    }
}
