/*
 * Switches the liveness loader between a working state and a done state. The arguments say whether
 * the loader block is visible and whether work is still going on. The binding is read on each
 * call, and a null binding only writes a log line. Example: (true, false) shows the loader with
 * the done title and image and hides the progress bar.
 */
package app.onboarding.injection

import android.view.View
import app.logging.Logger2
import app.pager.hide
import app.pager.show
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment

class LivenessProgressUpdater(private val fragment: OnboardingNGLivenessFragment) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(showLoader: Boolean, isLoading: Boolean) {
        val binding = fragment.binding
        if (binding == null) {
            Logger2.log("$fragment${StringDecoder.decode(29666)}")
            return
        }
        binding.dialogLoader.visibility = if (showLoader) View.VISIBLE else View.GONE
        val doneImage = binding.dialogDoneImage
        val progressBar = binding.progressBar
        val title = binding.dialogTitle
        if (isLoading) {
            title.text = fragment.getString(R.string.text_liveness_dialog_instruction_work_with_dia_data)
            progressBar.show()
            doneImage.hide()
        } else {
            title.text = fragment.getString(R.string.text_liveness_dialog_instruction_done_work_with_dia_data)
            progressBar.hide()
            doneImage.show()
            // This event is logged on every call with isLoading false, so repeated done updates
            // log it again each time.
            fragment.analyticsTracker.logEvent(StringDecoder.decode(29670))
        }
    }
}
