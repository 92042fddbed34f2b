package ua.dorraren.mobile.app.ui.payment_flow

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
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
 * The payment jobs (J49-J53) through the real screens against the bank stand-in, from the payments tab. They start
 * from a session the bank stand-in issued, as login leaves it.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentJobsTest {

    /** J49: the payments tab's transfer opens the amount screen, whose product picker lists the customer's own products. */
    @Test
    fun j49_aTransferStartsFromThePaymentsTabWithTheCustomersProducts() {
        val main = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(main.window.decorView).any { it.contains("Card account") } }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(main, "PaymentsFragment") }

        tap(main.findViewById(R.id.paymentsOptionItem4View))
        AppRun.waitUntil { shown(main, "EnterAmountFragment") && shown(main, "ChoosePaymentProductFragment") }
        val picker = AppRun.fragments(main).last { it.javaClass.simpleName == "ChoosePaymentProductFragment" }
        AppRun.waitUntil { AppRun.texts(picker.requireView()).containsAll(listOf("Card account", "Savings account")) }
    }

    /** The clickable view around the text that contains [text]. */
    private fun at(root: View, text: String): View {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.contains(text) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }

}
