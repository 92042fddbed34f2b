/*
 * Confirm handler that passes the dialog to the given callback, or simply dismisses it when no
 * callback is supplied.
 */
package app.ui.util

import app.dialog.MessageDialog
import app.dialog.MessageDialog.ConfirmListener

class DialogActionListener(val callback: ((MessageDialog) -> Unit)?) : ConfirmListener {

    override fun onConfirm(dialog: MessageDialog) {
        if (callback == null) {
            dialog.dismiss()
        } else {
            callback.invoke(dialog)
        }
    }
}
