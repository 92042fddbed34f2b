/*
 * Opens the PDF viewer screen through the signing fragment's nav controller for a chosen document.
 * The document's type picks both a title resource and a folder key: DOVIDKA_FGVFO_PDF and
 * ANKETA_EXAMPLE_PDF each get their own pair, and every other type gets the receipt title and a
 * third key. The title, the document URL and the key go into the viewer's Args, then into a bundle
 * that is used for navigation with slide animations.
 */
package signing

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.DocumentParams
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment

class PdfViewerNavigator(val fragment: OnboardingNGSigningAppCustDataFragment) : Function1<DocumentParams, Unit> {
    override fun invoke(value: DocumentParams) {
        val navController = fragment.findNavController()
        val resourceUrlType = value.type
        // Types are compared by reference with ===.
        val titleStringRes = when {
            ResourceUrlType.DOVIDKA_FGVFO_PDF === resourceUrlType -> {
                R.string.text_onbrd_signing_app_user_data_button_fgfo
            }
            else -> {
                val documentType = value.type

                if (ResourceUrlType.ANKETA_EXAMPLE_PDF === documentType) {
                    R.string.text_onbrd_signing_app_user_data_button_app
                } else R.string.global_text_receipt
            }
        }

        val resourceUrlType2 = value.type
        // This is the same three-way choice as for the title, so the title and folder key stay
        // paired for each type.
        val folderTypeKey =
            if (ResourceUrlType.DOVIDKA_FGVFO_PDF === resourceUrlType2) {
                StringDecoder.decode(6263)
            } else { val documentType2 = value.type
                if (ResourceUrlType.ANKETA_EXAMPLE_PDF === documentType2) {
                    StringDecoder.decode(6262)
                } else StringDecoder.decode(6261)
            }

        val args = OnboardingNGPdfViewerFragment.Args(
            titleStringRes, value.url, folderTypeKey
        )
        val navOptions = navOptions(SlideAnimationsInstaller)
        // The bundle carries the three Args values under their keys, plus three further keys set
        // to null.
        val bundle = bundleOf(
            StringDecoder.decode(5165) to args.titleRes,
            StringDecoder.decode(5166) to args.pdfUrl,
            StringDecoder.decode(5167) to args.folderName,
            StringDecoder.decode(5168) to null,
            StringDecoder.decode(5169) to null,
            StringDecoder.decode(5170) to null,
        )
        // The trailing null passes no navigator extras.
        navController.navigate(
            R.id.pdfViewerFragment,
            bundle,
            navOptions,
            null
        )
    }
}
