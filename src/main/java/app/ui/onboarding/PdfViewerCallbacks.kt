/*
 * Progress and done callbacks that ask dismissProgressForFragment to end progress on the held
 * fragment, each one casting it to a different fragment type.
 */
package app.ui.onboarding

import androidx.fragment.app.Fragment
import app.callback.Callback
import app.callback.ProgressCallback
import app.ui.util.dismissProgressForFragment
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.common.OnboardingNGPdfViewerFragment
import ua.dorraren.mobile.app.ui.transaction_details.pdf_viewer.PdfViewerCommonFragment

internal class PdfViewerCallbacks(
    private val fragment: Fragment
) : ProgressCallback, Callback {
    /**
     * The held fragment must be of the type each method casts it to, or that call throws
     * ClassCastException.
     */
    override fun onDismiss() {
        dismissProgressForFragment(fragment as OnboardingNGPdfViewerFragment)
    }

    override fun onDone() {
        dismissProgressForFragment(fragment as PdfViewerCommonFragment)
    }
}
