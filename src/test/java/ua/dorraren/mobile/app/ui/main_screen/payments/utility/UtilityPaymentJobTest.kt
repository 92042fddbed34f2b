package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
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
 * J54 (pay a utility bill) through the real screens, against the bank stand-in's billers and subscriber registers,
 * from the payments tab. It starts from a session the bank stand-in issued, as login leaves it.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UtilityPaymentJobTest {

    @Test
    fun j54_aSubscribersContractNumberOpensItsBill() {
        val activity = MainScreenRun.openMain()
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains("Card account") } }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tab_payments
        AppRun.waitUntil { shown(activity, "PaymentsFragment") }
        tap(clickableIn(activity.findViewById(R.id.paymentsUtilityOptionItemView)))
        // The search box starts with a text hidden behind the decoder (its id's digits here): the user clears it. The
        // search waits half a second after the last keystroke, then asks the bank for its billers.
        AppRun.waitUntil { shown(activity, "PaymentsUtilityFragment") }
        activity.findViewById<EditText>(R.id.editTextSearch).setText("")
        AppRun.waitUntil { later(100); list(activity).childCount > 0 }

        // The stand-in's first biller (home internet) and one of its subscribers.
        tap(list(activity).getChildAt(0))
        AppRun.waitUntil { shown(activity, "PaymentUtilityCompanyDetailsFragment") }
        activity.findViewById<EditText>(R.id.customerNameTextSearch).setText("10203040")
        tap(activity.findViewById(R.id.buttonNext))

        AppRun.waitUntil { later(100); shown(activity, "PaymentUtilityCreateBillFragment") }
        assertTrue(AppRun.texts(activity.window.decorView).any { it.contains("10203040") })
    }

    private fun later(millis: Long) = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    /** The view inside [view] that takes its taps. */
    private fun clickableIn(view: View): View = if (view.isClickable || view !is android.view.ViewGroup) view
        else (0 until view.childCount).map { clickableIn(view.getChildAt(it)) }.first { it.isClickable }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvCategory)

}
