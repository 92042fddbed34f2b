package ua.dorraren.mobile.app.ui.main_screen.deposits

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DepositsProbe {
    fun step(name: String, a: Activity, f: () -> Unit) {
        try { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); f(); Thread.sleep(300); AppRun.idle(); println("PROBE OK $name\n" + AppRun.describe(a).replace("\n", " | ")) } catch (e: Throwable) {
            println("PROBE FAIL $name: $e")
            var c: Throwable? = e; while (c?.cause != null && c.cause !== c) c = c.cause
            println("PROBE ROOT $c"); println("PROBE at fail: " + AppRun.describe(a).replace("\n", " | ")); c?.stackTrace?.take(12)?.forEach { println("PROBE   at $it") }
        }
    }
    @Test
    fun probe() {
        val main = MainScreenRun.openMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        step("deposits", main) { nav.selectedItemId = R.id.tab_deposits; Thread.sleep(1500); AppRun.idle() }
        step("openEmpty", main) { main.findViewById<android.view.View>(R.id.btnOpenDepositEmpty).performClick(); Thread.sleep(1500); AppRun.idle() }
        step("offer", main) { val l = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offersListRecyclerView); println("PROBE offers " + l?.childCount); l.getChildAt(0).performClick(); Thread.sleep(1000); AppRun.idle() }
        step("back0", main) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        step("back00", main) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        step("details", main) { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDeposits).getChildAt(0).performClick(); AppRun.idle(); Thread.sleep(1000); AppRun.idle() }
        step("back", main) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        step("open", main) { main.findViewById<android.view.View>(R.id.btnOpenDeposit).performClick(); Thread.sleep(1000); AppRun.idle() }
        step("back2", main) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        step("loans", main) { nav.selectedItemId = R.id.tab_loans; AppRun.idle() }
        val homeVm = androidx.lifecycle.ViewModelProvider(main)[ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel::class.java]
        println("PROBE cashback " + homeVm.messageLiveData.value)
        AppRun.component.preferencesProvider.get().preferences.edit().putString(strings.StringDecoder.decode(36025), com.google.gson.Gson().toJson(homeVm.messageLiveData.value)).commit()
        step("more", main) { nav.selectedItemId = R.id.tab_more; AppRun.idle() }
        Thread.sleep(500); AppRun.idle(); println("PROBE morelist " + main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.optionsRecycler)?.childCount)
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.optionsRecycler)
        for (i in 0 until (list?.childCount ?: 0)) {
            step("row $i", main) { list.getChildAt(i).performClick(); Thread.sleep(500); AppRun.idle() }
            step("back row $i", main) { main.onBackPressedDispatcher.onBackPressed(); AppRun.idle() }
        }
    }
}
