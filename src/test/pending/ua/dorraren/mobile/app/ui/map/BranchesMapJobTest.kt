package ua.dorraren.mobile.app.ui.map

import android.app.Activity
import android.view.View
import bank.BranchesRoutes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun

/**
 * J59 through the real screens against the bank stand-in: More opens the map of branches and ATMs, and its list
 * shows the places the bank has in service (an ATM the bank takes out of service is not listed). The map itself
 * draws nothing here (no Play services). It needs the app's start, the main screen, More and the map screen in the
 * build, and a signed-in user; until then it is skipped.
 */
@RunWith(RobolectricTestRunner::class)
// Until the app's start is in the build this names a plain Application and the test is skipped; then it is run as
// the start command runs the app: AppTestRunner and @Config(application = WinBankThreeApplication::class).
@Config(application = android.app.Application::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BranchesMapJobTest {

    @Before
    fun appIsBuilt() = assumeTrue(
        "waits for the app's start, the main screen, More and the map screen",
        listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity",
            "ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment",
            "ua.dorraren.mobile.app.ui.map.BranchesFragment",
        ).all { runCatching { Class.forName(it) }.isSuccess } &&
            org.robolectric.RuntimeEnvironment.getConfiguredApplicationClass().name == "ua.dorraren.mobile.app.WinBankThreeApplication",
    )

    @Test
    fun j59_moreOpensTheMapListingThePlacesInService() {
        val places = BranchesRoutes.places(AppRun.bank)
        val closed = places.first { it.name == "ATM 2" }.apply { inService = false }
        val main = AppRun.launch()
        assumeTrue("needs a signed-in user", main.javaClass.simpleName == "MainScreenActivity")

        main.findViewById<View>(id(main, "id", "tab_more")).performClick()
        val entry = main.getString(id(main, "string", "text_branches_all_branch_bankomat"))
        AppRun.waitUntil { clickable(main, entry) != null }
        clickable(main, entry)!!.performClick()

        val open = places.filter { it.inService }.map { it.name }
        AppRun.waitUntil { AppRun.fragments(main).any { it.javaClass.simpleName == "BranchesFragment" } && AppRun.texts(main.window.decorView).containsAll(open) }
        assertTrue(AppRun.texts(main.window.decorView).containsAll(open))
        assertFalse(closed.name in AppRun.texts(main.window.decorView))
    }

    /** Looked up by name: these resources belong to the main screen and More. */
    private fun id(activity: Activity, type: String, name: String) =
        activity.resources.getIdentifier(name, type, activity.packageName)

    /** The clickable view around the text [text]. */
    private fun clickable(activity: Activity, text: String): View? {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.toString() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: return null
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }
}
