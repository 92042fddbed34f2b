/*
 * Confirm handler for a message dialog: it dismisses the dialog, opens the registry activity and
 * finishes onboarding, so back navigation does not return to it.
 */
package onboarding.ui

import android.content.Intent
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.onboarding.OnboardingActivity
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

class OnboardingRegistryListener(
    private val activity: OnboardingActivity
) : MessageDialog.ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, RegistryActivity::class.java))
        activity.finish()
    }
}
