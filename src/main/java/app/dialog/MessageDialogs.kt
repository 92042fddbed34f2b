/*
 * Helpers that build a MessageDialog, fill its fields and show it with a single confirm action.
 * Each one creates a new dialog and sets a confirm listener that dismisses it. It then adds the
 * dialog in a fragment transaction with DEFAULT_CODE and a decoded tag. showFromFragment and
 * showDocumentError only pass defaults on to showMessage. showFutureFunctionDialog uses the
 * fragment's child fragment manager instead.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ua.dorraren.mobile.app.pbu.R

object MessageDialogs {
    fun showMessage(activity: FragmentActivity, type: DialogType, title: String?, description: String?, okText: String?, onConfirm: (() -> Unit)?) {
        val dialog = MessageDialog()
        dialog.type = type
        // A null title falls back to the generic error string, so this dialog always shows a title
        // text.
        dialog.title = title ?: activity.getString(R.string.global_text_error)
        dialog.description = description
        dialog.okText = okText
        // The OK button calls dismiss() and then onConfirm. MessageDialog does not close itself on OK,
        // so this listener owns that step.
        dialog.confirmListener =
            object : MessageDialog.ConfirmListener {
                override fun onConfirm(target: MessageDialog) {
                    target.dismiss()
                    onConfirm?.invoke()
                }
            }
        // onConfirm also becomes the dismiss callback, so it runs as well when the sheet is closed
        // without pressing OK.
        if (onConfirm!=null) {
            dialog.onDismissCallback = onConfirm
        }
        // Despite its name this is a transaction; commit() runs it asynchronously and throws if
        // the activity has already saved its state.
        val supportFragmentManager = activity.supportFragmentManager.beginTransaction()
        supportFragmentManager.add(MessageDialog.DEFAULT_CODE, dialog, strings.StringDecoder.decode(15612))
        supportFragmentManager.commit()
    }

    /**
     * Same steps as showMessage; only the fragment tag passed to add differs.
     */
    fun showNotice(activity: FragmentActivity, type: DialogType, title: String?, description: String?, okText: String?, onConfirm: (() -> Unit)?) {
        val dialog = MessageDialog()
        dialog.type = type
        dialog.title = title ?: activity.getString(R.string.global_text_error)
        dialog.description = description
        dialog.okText = okText
        dialog.confirmListener =
            object : MessageDialog.ConfirmListener {
                override fun onConfirm(target: MessageDialog) {
                    target.dismiss()
                    onConfirm?.invoke()
                }
            }
        if (onConfirm!=null) {
            dialog.onDismissCallback = onConfirm
        }
        val supportFragmentManager = activity.supportFragmentManager.beginTransaction()
        supportFragmentManager.add(MessageDialog.DEFAULT_CODE, dialog, strings.StringDecoder.decode(15620))
        supportFragmentManager.commit()
    }

    /**
     * If getActivity() gives null, all texts stay null. The title and message are then hidden, and the OK
     * text falls back to the default. No dismiss callback is set.
     */
    fun showFutureFunctionDialog(activity: Fragment) {
        val context = activity.activity
        // Adding through the child manager ties the dialog to this fragment's lifecycle rather
        // than the activity's.
        val manager = activity.childFragmentManager
        val transaction = manager.beginTransaction()
        val dialog = MessageDialog()

        dialog.type = DialogType.NOTIFY
        dialog.title = context?.getString(R.string.product_details_future_function_dialog_title_text)
        dialog.description = context?.getString(R.string.product_details_future_function_dialog_description_text)
        dialog.okText = context?.getString(R.string.global_button_title_close)
        // Unlike showMessage, no dismiss callback is set, so only the OK click has an effect
        // beyond closing.
        dialog.confirmListener = object : MessageDialog.ConfirmListener {
            override fun onConfirm(target: MessageDialog) {
                target.dismiss()
            }
        }
        transaction.add(MessageDialog.DEFAULT_CODE, dialog, strings.StringDecoder.decode(15607))
        transaction.commit()
    }

    /**
     * Every argument after type is optional; null texts get their fallbacks inside showMessage and
     * MessageDialog.
     */
    fun showFromFragment(
        activity: Fragment,
        type: DialogType,
        title: String? = null,
        description: String? = null,
        okText: String? = null,
        onConfirm: () -> Unit = {},
    ) {
        // Nothing is shown when getActivity() gives null, and onConfirm never runs. The default onConfirm is
        // non-null, so a dismiss callback is always set.
        activity.activity?.let { context ->
            showMessage(context, type, title, description, okText, onConfirm)
        }
    }

    fun showDocumentError(
        activity: FragmentActivity,
        type: DialogType = DialogType.DOCUMENT_ERROR,
        title: String? = null,
        description: String? = null,
        onConfirm: (() -> Unit)? = null,
    ) {
        // okText is always null here, so the OK button shows the default resource text; type
        // defaults to DOCUMENT_ERROR.
        showMessage(activity, type, title, description, null, onConfirm)
    }
}
