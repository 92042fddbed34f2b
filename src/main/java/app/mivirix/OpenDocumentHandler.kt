/*
 * Opens the PDF viewer from the email checkout fragment for the document described in the
 * parameters. The document type chooses the viewer's title resource and a second string argument.
 * The two listed types each have their own pair; every other type uses the receipt title and a
 * shared fallback string. The URL is passed through unchanged, and no navigation options or extras
 * are given.
 */
package app.mivirix

import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.checkout.MiviRixCheckoutEmailFragment
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.DocumentParams
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

class OpenDocumentHandler(
	@JvmField val fragment: MiviRixCheckoutEmailFragment
) : Function1<DocumentParams, Unit> {
	override operator fun invoke(params: DocumentParams) {
		// The two when blocks switch on the same type, so the title and the string always belong
		// to the same case. For example, CONTRACT_EXAMPLE_PDF picks the contract title together
		// with string 8940.
		androidx.navigation.fragment.NavHostFragment
			.findNavController(fragment)
			.navigate(
				R.id.action_miviRixCheckoutEmail_to_pdfViewer,
				PdfViewerCommonFragment.Args(
					when (params.type) {
						ResourceUrlType.DOVIDKA_FGVFO_PDF
							-> R.string.text_deposit_open_document_viewer_title_fgfl
						ResourceUrlType.CONTRACT_EXAMPLE_PDF
							-> R.string.text_deposit_open_document_viewer_title_contract
						else
							-> R.string.global_text_receipt
					},
					params.url,
					when (params.type) {
						ResourceUrlType.DOVIDKA_FGVFO_PDF
							-> StringDecoder.decode(8941)
						ResourceUrlType.CONTRACT_EXAMPLE_PDF
							-> StringDecoder.decode(8940)
						else
							-> StringDecoder.decode(8939)
					}
				)
					.toBundle(),
				null,
				null
			)
	}
}
