/*
 * When called with true, shows an OK/Cancel message dialog of type DOCUMENT_ERROR, with text from
 * the registry_prev_app_pass_dialog strings. False does nothing.
 */
package app.welcome.activities

import strings.StringDecoder
import app.dialog.DialogButtons
import app.dialog.DialogType
import app.dialog.MessageDialog
import registry.DismissCallback
import registry.NavigateToIdentificationCallback
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.welcome.RegistryActivity

class PrevAppPassDialogLauncher(private val activity: RegistryActivity) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        if (show) {
            // Accessed for its initialization side effect.
            activity.viewModel
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val messageDialog = MessageDialog().apply {
                type = DialogType.DOCUMENT_ERROR
                buttons = DialogButtons.OK_CANCEL
                title = this@PrevAppPassDialogLauncher.activity.getString(R.string.registry_prev_app_pass_dialog_title)
                description = this@PrevAppPassDialogLauncher.activity.getString(R.string.registry_prev_app_pass_dialog_message)
                okText = this@PrevAppPassDialogLauncher.activity.getString(R.string.registry_prev_app_pass_dialog_button_ok)
                cancelText = this@PrevAppPassDialogLauncher.activity.getString(R.string.registry_prev_app_pass_dialog_button_cancel)
                // Confirming hands the activity to NavigateToIdentificationCallback, and
                // dismissing goes to DismissCallback.
                confirmListener = NavigateToIdentificationCallback(this@PrevAppPassDialogLauncher.activity)
                dismissListener = DismissCallback()
            }
            // The dialog is added without a container, under a decoded tag that lets the fragment
            // manager find it later.
            transaction.add(messageDialog, StringDecoder.decode(16527))
            // The commit goes ahead even after the activity has saved its state, so it does not
            // throw IllegalStateException. The dialog may then be missing when that state is
            // restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
