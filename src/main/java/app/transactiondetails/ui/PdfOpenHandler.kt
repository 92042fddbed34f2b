/*
 * Navigates from the transaction details screen to the common PDF viewer for a receipt URL. It is
 * the observer of pdfUrlEvent and passes the receipt title, the URL and two colors as arguments.
 */
package app.transactiondetails.ui

import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

class PdfOpenHandler(private val fragment: TransactionDetailsFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        // startColor is the status bar's current color, or null when the fragment has no activity;
        // endColor is the view model's default color.
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_transactionDetailsFragment_to_pdfViewerCommonFragment,
            PdfViewerCommonFragment.Args(
                R.string.global_text_receipt,
                url,
                endColor = fragment.viewModel.defaultColor,
                startColor = fragment.activity?.window?.statusBarColor
            ).toBundle(),
            null,
            null
        )
    }
}
