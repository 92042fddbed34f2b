/*
 * Dismiss handler that only closes the message dialog it receives.
 */
package app.mirelix

import app.dialog.MessageDialog

/** 卡限额关闭操作 */
class MireLixDismissAction() : MessageDialog.DismissListener{

    override fun onDismiss(dialog: MessageDialog) {
        val fragment = dialog
        fragment
            .dismiss()
    }
}
