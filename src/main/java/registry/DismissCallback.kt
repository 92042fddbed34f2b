/*
 * Closes the MessageDialog it is given when that dialog is dismissed.
 */
package registry

import app.dialog.MessageDialog

class DismissCallback : MessageDialog.DismissListener {
    override fun onDismiss(dialog: MessageDialog) {
        dialog.dismiss()
    }
}
