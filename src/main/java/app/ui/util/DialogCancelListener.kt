/*
 * Dismiss handler that hands the dialog to the given callback, or just dismisses the dialog when
 * the callback is null.
 */
package app.ui.util

import app.dialog.MessageDialog
import app.dialog.MessageDialog.DismissListener

class DialogCancelListener(val callback: ((MessageDialog) -> Unit)?) : DismissListener {

    override fun onDismiss(dialog: MessageDialog) {
        if (callback == null) {
            dialog.dismiss()
        } else {
            callback.invoke(dialog)
        }
    }
}
