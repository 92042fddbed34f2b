/*
 * Handles confirmation of the biometric switch-off dialog that OptionClickHandler shows: it clears
 * the session manager's stored key, posts a false progress event, then dismisses the dialog.
 */
package app.ui.moresettings

import app.arch.event.Event
import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragmentViewModel

class BioSwitchOffConfirmListener(
    private val viewModel: MoreAccountSettingsFragmentViewModel
) : MessageDialog.ConfirmListener {
    override fun onConfirm(dialog: MessageDialog) {
        viewModel.sessionManager.clearKey()
        viewModel.progressLiveData.setValue(Event(false))
        dialog.dismiss()
    }
}
