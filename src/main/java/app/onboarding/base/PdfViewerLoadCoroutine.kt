package app.onboarding.base

import app.arch.event.Event
import app.ui.util.dismissProgressForFragment
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingPdfViewerCommonFragment

/**
 * Opens the PDF at [url] and hands the stream to [fragment]; on failure an error
 * dialog is shown instead.
 */
class PdfViewerLoadCoroutine(
    val url: String,
    val fragment: OnBoardingPdfViewerCommonFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val open = URL(url).openStream()
            // The progress indicator is dismissed only once the stream opened or failed.
            dismissProgressForFragment(fragment)
            fragment.showPdf(open)
        } catch (e: IOException) {
            dismissProgressForFragment(fragment)
            e.printStackTrace()
            val activity = fragment.activity
            // A detached fragment has no activity, so no dialog is shown then.
            if (activity != null) {
                fragment.pdfLoader?.showDocumentError(activity, app.dialog.DialogType.DOCUMENT_ERROR, null, strings.StringDecoder.decode(36748), ErrorDialogAction(fragment))
            }
        }
    }

    /** Action of the error dialog: sends event 0 to the activity view model. */
    class ErrorDialogAction(
        val fragment: OnBoardingPdfViewerCommonFragment
    ) : () -> Unit {

        override fun invoke() {
            fragment.viewModel.stepNavigation.value = 0
        }
    }
}
