/*
 * Shows the document error sheet on the waiting screen with retry and cancel buttons. Retry runs
 * WaitingRetryListener, which returns to lastStep. Dismissal runs WaitingCancelListener, which
 * logs an event and calls messageEvents.
 */
package app.onboarding.injection

import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import strings.StringDecoder
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment

class WaitingDocumentErrorDialogBuilder(
        private val fragment: OnboardingNGWaitingDiiaFragment
) : Function0<Unit> {

    override fun invoke() {
        // Any running countdown is cancelled before the sheet appears, so it cannot fire while the
        // sheet is up. The field is then set to null, so code that checks it sees no timer.
        fragment.countdownTimer?.let {
            it.cancel()
            fragment.countdownTimer = null
        }
        MessageDialog().apply {
            setType(DialogType.DOCUMENT_ERROR)
            title = fragment.getString(R.string.text_message_dialog_waiting_dia_document_title)
            description = fragment.getString(R.string.text_message_dialog_waiting_dia_document_description)
            setButtons(DialogButtons.OK_CANCEL)
            okText = fragment.getString(R.string.text_message_dialog_waiting_dia_document_retry)
            cancelText = fragment.getString(R.string.text_message_dialog_waiting_dia_document_cancel)
            // Both handlers are set, so the sheet ends either on the retry path or on the dismiss
            // path.
            confirmListener = WaitingRetryListener(fragment)
            dismissListener = WaitingCancelListener(fragment)
            UiUtils.showBottomSheet(this, fragment.childFragmentManager, StringDecoder.decode(25543))
        }
    }
}
