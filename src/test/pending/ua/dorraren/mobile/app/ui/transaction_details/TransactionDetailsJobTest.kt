package ua.dorraren.mobile.app.ui.transaction_details

import android.app.Activity
import android.view.View
import bank.Ledger
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

/**
 * J35 through the real screens against the bank stand-in: from the home screen's feed a payment's details, then its
 * receipt, downloaded and shown in the PDF viewer. It needs the app's start, the main screen with its feed and the
 * details screen in the build, and a signed-in user (signing in goes through the hybrid encryption, whose algorithm
 * names are hidden behind the string decoder); until then it is skipped. It starts as the start command runs the app.
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
// The application is made when AppRun.launch asks for it, after the bank stand-in and the keystore are up.
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransactionDetailsJobTest {

    @Before
    fun appIsBuilt() = assumeTrue(
        "waits for the app's start, the main screen's feed and the details screen",
        listOf(
            "ua.dorraren.mobile.app.WinBankThreeApplication",
            "ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity",
            "ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment",
            "ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment",
        ).all { runCatching { Class.forName(it) }.isSuccess },
    )

    @Test
    fun j35_aPaymentFromTheFeedShowsItsDetailsAndItsReceipt() {
        // The demo customer's newest payment: outgoing, so it has a receipt.
        val payment = Ledger.of(AppRun.bank).entries.filter { it.amount < 0 }.maxByOrNull { it.timestamp }!!
        val main = AppRun.launch()
        assumeTrue("needs a signed-in user", main.javaClass.simpleName == "MainScreenActivity")

        AppRun.waitUntil { row(main, payment.title) != null }
        row(main, payment.title)!!.performClick()
        AppRun.waitUntil { shown(main, "TransactionDetailsFragment") && payment.title in AppRun.texts(main.window.decorView) }

        main.findViewById<View>(R.id.sendReceiptItemView).performClick()
        AppRun.waitUntil(15_000) { viewer(main)?.pdfFile != null }
        val receipt = viewer(main)!!.pdfFile!!.readText(Charsets.ISO_8859_1)
        assertTrue(receipt.startsWith("%PDF") && payment.eventId in receipt)
    }

    private fun shown(activity: Activity, fragment: String) =
        AppRun.fragments(activity).any { it.javaClass.simpleName == fragment }

    private fun viewer(activity: Activity) = AppRun.fragments(activity).filterIsInstance<PdfViewerCommonFragment>().firstOrNull()

    /** The feed's row that shows [title]: the clickable view around the text. */
    private fun row(activity: Activity, title: String): View? {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.toString() == title -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: return null
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }
}
