/*
 * Shows a bottom sheet with a plural-formatted count taken from attemptsCount, plus an OK button
 * that notifies attemptsListener. The host sets attemptsCount and the listener before the view is
 * created, because onViewCreated reads them once. Every dismissal runs onDismissCallback. The
 * sheet keeps the default cancelable behaviour.
 */
package auth.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding2.TriesErrorDialogBinding
import deposit.rates.DepositDialogShowListener
import app.pager.setDebouncedClickListener
import app.pager.setTextOrHideString
import app.logging.Logger2
import ua.dorraren.mobile.app.pbu.R
import app.ui.util.UiUtils

class IdentifyUserTriesDialog : BottomSheetDialogFragment() {

    interface OnAttemptsListener {
        fun onAttemptsSelected(dialog: IdentifyUserTriesDialog)
    }

    @JvmField var onDismissCallback: (() -> Unit)? = null

    /**
     * When null, 3 is used both to pick the plural form and as the number shown.
     */
    var attemptsCount: Int? = null
    @JvmField var attemptsListener: OnAttemptsListener? = null
    /**
     * Set in onCreateView; a null binding makes onViewCreated only log.
     */
    var binding: TriesErrorDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TriesErrorDialogBinding.inflate(inflater)
        // Returns the binding's rootView property as the fragment view.
        return binding?.rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attached before the dialog is returned, so it runs on first show.
        dialog.setOnShowListener(DepositDialogShowListener(this, 4))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoked after super.onDismiss, for both cancel and programmatic dismissal.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, attemptsCount 1 selects the plural "one" form and formats 1 into it. A
        // missing context leaves a null string for setTextOrHideString.
        binding?.let { binding ->
            binding.tvTriesCounter.setTextOrHideString(context?.resources?.getQuantityString(R.plurals.text_dialog_idetify_user_tires_coynt, attemptsCount ?: 3, attemptsCount ?: 3))
            // Only notifies the listener; closing the sheet is left to the host.
            binding.buttonOk.setDebouncedClickListener { attemptsListener?.onAttemptsSelected(this@IdentifyUserTriesDialog) }
            UiUtils.expandBottomSheet(currentFragment = this)
        } ?: Logger2.log("$this" + strings.StringDecoder.decode(30633))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
