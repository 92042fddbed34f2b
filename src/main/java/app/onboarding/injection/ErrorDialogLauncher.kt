/*
 * Shows the attempts dialog after a failed check and passes on the attempts count it receives,
 * which may be null. Choosing an attempt runs RetryDialogListener, which restarts the camera.
 */
package app.onboarding.injection

import strings.StringDecoder
import app.ui.util.UiUtils
import auth.dialog.IdentifyUserTriesDialog
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGLivenessFragment

class ErrorDialogLauncher(private val fragment: OnboardingNGLivenessFragment) : Function1<Int?, Unit> {

    override fun invoke(attemptsCount: Int?) {
        val identDialog = IdentifyUserTriesDialog()
        identDialog.attemptsCount = attemptsCount
        identDialog.attemptsListener = RetryDialogListener(fragment)
        UiUtils.showBottomSheet(identDialog, fragment.childFragmentManager, StringDecoder.decode(29453))
    }
}
