/*
 * Shows a bottom sheet built around the phone number in phoneNumber, whose OK button asks the host
 * to log in with that number. The host sets phoneNumber and the listeners before the view is
 * created, because onViewCreated reads them once to fill the title and button text. The sheet
 * cannot be closed by back or an outside touch, only by the Cancel button or by the host. Every
 * dismissal then runs onDismissCallback.
 */
package auth.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding2.ExistingUserBottomSheetBinding
import app.pager.setDebouncedClickListener
import app.pager.setTextOrHideString
import app.ui.dialog.BottomSheetShowListener
import app.logging.Logger2
import ua.dorraren.mobile.app.pbu.R
import app.ui.util.UiUtils

class ExistingUserDialog : BottomSheetDialogFragment() {

    interface OnUserConfirmedListener {
        fun onUserConfirmed(dialog: ExistingUserDialog)
    }

    /**
     * Implemented by the host and called with this dialog when OK is tapped.
     */
    interface OnLoginRequestedListener {
        fun onLoginRequested(dialog: ExistingUserDialog)
    }

    /**
     * Runs after super.onDismiss on every dismissal, including the one the Cancel button causes.
     */
    @JvmField
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Read only in onViewCreated, so later changes do not update the shown text.
     */
    var phoneNumber: String? = null
    @JvmField
    var userConfirmListener: OnUserConfirmedListener? = null
    @JvmField
    var loginListener: OnLoginRequestedListener? = null
    /**
     * Stays null until onCreateView; onViewCreated logs instead of binding views if it is still
     * null.
     */
    var binding: ExistingUserBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExistingUserBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached before the dialog is returned, so it runs when the sheet first appears.
        dialog.setOnShowListener(BottomSheetShowListener(this, 5))
        return dialog
    }

    /**
     * Super is not called here; Dialog.cancel still dismisses, so onDismiss and its callback still
     * run.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Cancelling is ignored.
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.titleTextViewPhone.setTextOrHideString(strings.StringDecoder.decode(30735) + phoneNumber)
            // phoneNumber is passed as the format argument of the button label.
            binding.buttonOk.setTextOrHideString(getString(R.string.text_dialog_existring_user_login_with_number, phoneNumber))
            // Only notifies loginListener; the sheet stays open until the host dismisses it.
            binding.buttonOk.setDebouncedClickListener { loginListener?.onLoginRequested(this@ExistingUserDialog) }
            // With isCancelable false, this button is the only user path that closes the sheet.
            binding.buttonCancel.setDebouncedClickListener { dialog?.cancel() }
            isCancelable = false
            UiUtils.expandBottomSheet(currentFragment = this)
        } ?: Logger2.log("$this" + strings.StringDecoder.decode(30733))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
