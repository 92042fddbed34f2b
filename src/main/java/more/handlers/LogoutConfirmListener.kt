package more.handlers

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class LogoutConfirmListener(private val fragment: MoreFragment) :
        MessageDialog.ConfirmListener {
    /**
     * Invoked as the logout dialog's confirm listener; dismisses the dialog before logout.
     */
    override fun onConfirm(dialog: MessageDialog) {
        dialog.dismiss()
        fragment.presenter.logout(fragment.activity)
    }
}
