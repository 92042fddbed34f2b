package more.handlers

import app.dialog.MessageDialog
import ua.dorraren.mobile.app.ui.main_screen.more.MoreFragment

class LogoutConfirmListener(private val fragment: MoreFragment) :
        MessageDialog.ConfirmListener {
    /**
     * Invoked as the logout dialog's confirm listener; calls dialog.L0() before logout.
     */
    override fun onLogoutConfirmed(dialog: MessageDialog) {
        dialog.L0()
        fragment.presenter.logout(fragment.N())
    }
}
