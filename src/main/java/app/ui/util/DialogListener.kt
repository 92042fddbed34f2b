package app.ui.util

import app.dialog.MessageDialog

class DialogListener(private val callback: ((MessageDialog) -> Unit)?) : MessageDialog.ConfirmListener {
    /**
     * With no callback, dismiss() is called on the dialog instead.
     */
    override fun onConfirm(dialog: MessageDialog) {
        (callback ?: return dialog.dismiss())(dialog)
    }
}
