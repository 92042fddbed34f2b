/*
 * Opens the PDF viewer for a document, choosing a title resource and a file name from the document
 * type and passing both, with the URL, in the viewer's arguments.
 */
package deposit.details.actions

import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.DocumentParams
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

internal class OpenDocumentLambda(
  private val fragment: DepositDetailsFragment
) : (DocumentParams) -> Unit {
  override fun invoke(params: DocumentParams) {
    val action = R.id.action_depositDetailsFragment_to_pdfViewerCommonFragment
    // Any type other than the three listed gets global_text_receipt as its title.
    val title = when (params.type) {
      ResourceUrlType.CONTRACT_PDF -> R.string.text_deposit_document_pdf_title
      ResourceUrlType.CONTRACT_EXAMPLE_PDF -> R.string.text_deposit_open_document_viewer_title_contract
      ResourceUrlType.DOVIDKA_FGVFO_PDF -> R.string.text_deposit_open_document_viewer_title_fgfl
      else -> R.string.global_text_receipt
    }
    // Names follow the same three types as titles, so a new type needs a branch in both when
    // blocks to keep title and name paired.
    val name = when (params.type) {
      ResourceUrlType.CONTRACT_PDF -> strings.StringDecoder.decode(18718)
      ResourceUrlType.CONTRACT_EXAMPLE_PDF -> strings.StringDecoder.decode(18719)
      ResourceUrlType.DOVIDKA_FGVFO_PDF -> strings.StringDecoder.decode(18720)
      else -> strings.StringDecoder.decode(18717)
    }
    // Null options and extras leave the action's own navigation settings in effect.
    fragment.findNavController()
      .navigate(action, PdfViewerCommonFragment.Args(title, params.url, name).toBundle(), null, null)
  }
}
