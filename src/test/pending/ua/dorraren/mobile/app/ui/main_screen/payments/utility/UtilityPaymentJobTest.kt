package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * J54 (pay a utility bill) through the real screens, against the bank stand-in's billers and subscriber registers.
 * It needs the app's start up to the signed-in main screen and the utility screens after the company details in the
 * build; until then it is skipped.
 */
@RunWith(UtilityPaymentJobTest.WhenTheAppIsBuilt::class)
class UtilityPaymentJobTest {

    class WhenTheAppIsBuilt(klass: Class<*>) : RobolectricTestRunner(klass) {
        private val built = listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity",
            "ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount.PaymentUtilityCreateBillFragment",
        ).all { runCatching { Class.forName(it, false, javaClass.classLoader) }.isSuccess }

        override fun runChild(method: FrameworkMethod, notifier: RunNotifier) =
            if (built) super.runChild(method, notifier) else notifier.fireTestIgnored(describeChild(method))
    }

    @Test
    fun j54_aSubscribersContractNumberOpensItsBill() {
        val activity = AppRun.launch() as FragmentActivity
        AppRun.waitUntil { activity.javaClass.simpleName == "MainScreenActivity" }
        navHost(activity).navController.navigate(R.id.nav_graph_payment_utility)
        AppRun.waitUntil { shown(activity, "PaymentsUtilityFragment") && list(activity).childCount > 0 }

        // The stand-in's first biller (home internet) and one of its subscribers.
        list(activity).getChildAt(0).performClick()
        AppRun.waitUntil { shown(activity, "PaymentUtilityCompanyDetailsFragment") }
        activity.findViewById<EditText>(R.id.customerNameTextSearch).setText("10203040")
        activity.findViewById<android.view.View>(R.id.buttonNext).performClick()

        AppRun.waitUntil { shown(activity, "PaymentUtilityCreateBillFragment") }
        assertTrue(AppRun.texts(activity.window.decorView).any { it.contains("10203040") })
    }

    private fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvCategory)

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }
}
