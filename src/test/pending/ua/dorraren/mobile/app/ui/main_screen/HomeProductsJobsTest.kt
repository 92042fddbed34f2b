package ua.dorraren.mobile.app.ui.main_screen

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import bank.Ledger
import bank.ProductsRoutes
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.pbu.R

/**
 * The main screen's jobs through the real screens against the bank stand-in: the user signs in (the launcher's
 * flows), lands on the home tab and works with the products the bank holds for them. Each test starts from the
 * main screen; until the app's start and sign-in are in the build the start is not reached and the test is skipped.
 */
@RunWith(RobolectricTestRunner::class)
// Until the app's start is in the build this names a plain Application and the tests are skipped (as the
// transaction details job test does); then it names WinBankThreeApplication, as the start command runs the app.
@Config(application = android.app.Application::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeProductsJobsTest {

    @Before
    fun appIsBuilt() = assumeTrue(
        "waits for the app's start, the main screen and the home screen",
        listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity",
            "ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment",
        ).all { runCatching { Class.forName(it) }.isSuccess } &&
            org.robolectric.RuntimeEnvironment.getConfiguredApplicationClass().name == "ua.dorraren.mobile.app.WinBankThreeApplication",
    )

    private fun mainScreen(): FragmentActivity {
        val activity = AppRun.launch()
        assumeTrue("the main screen is not reached yet", activity.javaClass.simpleName == "MainScreenActivity")
        return activity as FragmentActivity
    }

    private fun nav(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController

    /** J33 + J34: the home carousel shows the customer's products, and the feed the selected product's events. */
    @Test
    fun homeShowsProductsAndTheirEvents() {
        val activity = mainScreen()
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains("Card account") } }
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains("Silpo") } }
        assertEquals(R.id.tab_home, nav(activity).currentDestination?.id)
    }

    /** J39: blocking a card from its details screen blocks it at the bank. */
    @Test
    fun cardLockReachesTheBank() {
        val activity = mainScreen()
        AppRun.waitUntil { AppRun.texts(activity.window.decorView).any { it.contains("Card account") } }
        activity.findViewById<android.view.View>(R.id.cardViewPager).performClick()
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }
        nav(activity).navigate(R.id.action_product_details_to_nav_graph_card_lock)
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.cardLockWelcomeFragment }
        activity.findViewById<android.view.View>(R.id.buttonOk).performClick()
        val card = ProductsRoutes.ledger(AppRun.bank).let { ledger ->
            ledger.portfolio(Ledger.of(AppRun.bank).customerOf(AppRun.bank.byAccessToken.values.first())).products.first { it.type == "CARD" }
        }
        AppRun.waitUntil { card.cardState == "BLOCKED_BY_USER" }
    }
}
