/*
 * Builds and shows the liveness error bottom sheet with a single OK button labelled as a retry.
 * Confirming it runs RetryAfterErrorListener, which navigates back to the last step. It is a plain
 * no-argument function, so VerifyFaceCoroutine and LivenessStateListener can hold and call it as
 * () -> Unit.
 */
package app.onboarding.injection

import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import strings.StringDecoder
import app.ui.util.UiUtils
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment

class DocumentErrorDialogBuilder(
        private val fragment: OnboardingNGLivenessFragment
) : Function0<Unit> {

    override fun invoke() {
        MessageDialog().apply {
            setType(DialogType.DOCUMENT_ERROR)
            setButtons(DialogButtons.OK)
            // Every text is read from the fragment when invoke runs, so the fragment must still be
            // attached, because getString needs its context.
            title = fragment.getString(R.string.text_message_dialog_liveness_title_error)
            description = fragment.getString(R.string.text_message_dialog_liveness_button_ok_error)
            okText = fragment.getString(R.string.text_waiting_dia_fragment_retry)
            confirmListener = RetryAfterErrorListener(fragment)
            UiUtils.showBottomSheet(this, fragment.childFragmentManager, StringDecoder.decode(29789))
        }
    }
}
