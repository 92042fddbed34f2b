/*
 * Opens the main screen's feed, finds the newest outgoing ledger entry that has a visible row, and
 * opens its details. It then requests the receipt and waits for the PDF viewer to hold a file that
 * contains the entry's event id. Finally it taps share and reads the started intent's stream
 * extra: a content URI with the expected authority, whose last segment is the viewer's file name.
 * viewer and row find the PDF fragment, and a feed row by its visible text.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import ua.dorraren.mobile.app.AppRun.tap
import ua.dorraren.mobile.app.AppRun.shown
import android.app.Activity
import android.view.View
import bank.Ledger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import strings.StringDecoder
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

/**
 * J35 through the real screens against the bank stand-in: from the home screen's feed a payment's details, then its
 * receipt, downloaded, shown in the PDF viewer and shared through the app's file provider. It starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
// The application is made when AppRun.launch asks for it, after the bank stand-in and the keystore are up.
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransactionDetailsJobTest {

    @Test
    fun j35_aPaymentFromTheFeedShowsItsDetailsAndItsReceipt() {
        val main = MainScreenRun.openMain()
        // The newest payment the feed shows: outgoing, so it has a receipt.
        val payments = Ledger.of(AppRun.bank).entries.filter { it.amount < 0 }.sortedByDescending { it.timestamp }
        // The feed may show only some of the entries, so the wait is for any one of them to have a
        // row.
        AppRun.waitUntil { payments.any { row(main, it.title) != null } }
        val payment = payments.first { row(main, it.title) != null }
        tap(row(main, payment.title)!!)
        AppRun.waitUntil { shown(main, "TransactionDetailsFragment") && payment.title in AppRun.texts(main.window.decorView) }

        tap(main.findViewById(R.id.sendReceiptItemView))
        // A 15_000 timeout gives the receipt time to download before the viewer's file is set.
        AppRun.waitUntil(15_000) { viewer(main)?.pdfFile != null }
        // ISO_8859_1 maps each byte to one character, so the binary PDF reads without decoding
        // errors, and the ASCII header and the id can still be searched for.
        val receipt = viewer(main)!!.pdfFile!!.readText(Charsets.ISO_8859_1)
        assertTrue(receipt.startsWith("%PDF") && payment.eventId in receipt)

        // Shared through the app's file provider: the share sheet gets a content address of the receipt file.
        tap(main.findViewById(R.id.toolbarButtonShare))
        // The share tap starts an activity; the shadow hands back that intent.
        val share = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        @Suppress("DEPRECATION") val uri = share.extras!!.get(StringDecoder.decode(9586)) as android.net.Uri
        assertEquals("content", uri.scheme)
        assertEquals(StringDecoder.decode(9585), uri.authority)
        assertEquals(viewer(main)!!.pdfFile!!.name, uri.lastPathSegment)
    }

    /**
     * Returns the first PdfViewerCommonFragment in the activity, or null while there is none.
     */
    private fun viewer(activity: Activity) = AppRun.fragments(activity).filterIsInstance<PdfViewerCommonFragment>().firstOrNull()

    /** The feed's row that shows [title]: the clickable view around the text. */
    private fun row(activity: Activity, title: String): View? {
        // A depth-first search that skips any view not VISIBLE, together with its children, and
        // matches a TextView only on exactly equal text.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is android.widget.TextView && view.text.toString() == title -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The search covers only the feed's swipe_target, and there is no row when the title is
        // not shown there.
        var view = find(activity.findViewById(R.id.swipe_target)) ?: return null
        // The search climbs to the nearest clickable ancestor. If none is clickable, it stops at
        // the top view and returns that view.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view
    }
}
