/*
 * Shows a bottom sheet with an icon, one line of text and up to two buttons, configured entirely
 * through public fields that must be set before the view is created. onCreateView inflates and
 * keeps the binding; onViewCreated then reads the fields to fill text, set button visibility, pick
 * the icon, order the buttons and expand the sheet. OK hands the fragment to the listener without
 * closing it, while Cancel dismisses it. Any dismissal runs onDismissAction.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.logging.Logger2
import app.ui.binding2.RedDialogMessageFramedLeftBinding
import app.ui.util.UiUtils.expandBottomSheet
import app.ui.dialog.BottomSheetShowListener
import app.pager.setDebouncedClickListener
import app.pager.setTextOrHideString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.dorraren.mobile.app.pbu.R

/**
 * Bottom sheet dialog with a framed icon, a message and up to two buttons.
 */
class MessageDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read only in onViewCreated, so setting these fields after the view exists has no visible
     * effect. Null texts fall back to string resources.
     */
    var messageText: String? = null
    var okButtonText: String? = null
    var cancelButtonText: String? = null
    /**
     * Called only by the OK button. Cancel bypasses it.
     */
    var listener: Callback? = null
    var onDismissAction: (() -> Unit)? = null

    private var binding: RedDialogMessageFramedLeftBinding? = null

    /**
     * Mapped to a drawable in onViewCreated. A null context leaves the image empty.
     */
    var icon: DialogType = DialogType.INFO
    var buttons: DialogButtons = DialogButtons.OK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is created in onCreateView, which runs first. If it is missing, the method
        // logs and returns without filling the view.
        val binding = binding ?: return Logger2.log("$this${strings.StringDecoder.decode(15010)}")
        // messageText is shown in the title view, and the message view receives null.
        binding.titleTextView.setTextOrHideString(messageText)
        binding.messageTextView.setTextOrHideString(null)
        val explicitOkButtonText = okButtonText ?: getString(R.string.text_message_dialog_button_ok)
        val explicitCancelButtonText = cancelButtonText ?: getString(R.string.text_message_dialog_button_cancel)
        binding.buttonOk.text = explicitOkButtonText
        binding.buttonCancel.text = explicitCancelButtonText
        // Only visibility is set here. setupButtons later decides the order, so OK_CANCEL and
        // CANCEL_OK show the same buttons.
        when (buttons) {
            DialogButtons.OK -> {
                binding.buttonOk.visibility = View.VISIBLE
                binding.buttonCancel.visibility = View.GONE
            }
            DialogButtons.OK_CANCEL, DialogButtons.CANCEL_OK -> {
                binding.buttonOk.visibility = View.VISIBLE
                binding.buttonCancel.visibility = View.VISIBLE
            }
            DialogButtons.CANCEL -> {
                binding.buttonOk.visibility = View.GONE
                binding.buttonCancel.visibility = View.VISIBLE
            }
            DialogButtons.NONE -> {
                binding.buttonOk.visibility = View.GONE
                binding.buttonCancel.visibility = View.GONE
            }
        }
        // Both listeners are attached even when a button is GONE, so hiding a button is what keeps
        // it inert.
        binding.buttonOk.setDebouncedClickListener(OkButtonClick(this))
        binding.buttonCancel.setDebouncedClickListener(CancelButtonClick(this))
        val imageDrawable = when (icon) {
            DialogType.INFO -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_exclamation) }
            DialogType.EXCLAMATION -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_exclamation) }
            DialogType.OK -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_ok) }
            DialogType.STOPSIGN -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_stopsign) }
            DialogType.DELETE -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_delete) }
            DialogType.RESTART -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_restart) }
            DialogType.NOTIFY -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_notify) }
            DialogType.DOCUMENT_ERROR -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_document_error) }
            DialogType.CUSTOM -> context?.let { ContextCompat.getDrawable(it, R.drawable.ic_dialog_frame_notify) }
        }
        binding.typeDialogImageView.setImageDrawable(imageDrawable)
        // Must run after the visibility step. It re-adds the same button views and keeps their
        // visibility.
        setupButtons()
        expandBottomSheet(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The fragment passes itself to the show listener, along with a fixed argument.
        dialog.setOnShowListener(BottomSheetShowListener(this, 6))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in the field and never cleared, so onViewCreated and setupButtons can reuse it.
        binding = RedDialogMessageFramedLeftBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCancel(dialog: DialogInterface) {
    }

    /**
     * Runs on every dismissal, including the one triggered by the Cancel button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction?.invoke()
    }

    private fun setupButtons() {
        val binding = binding ?: return Logger2.log("$this${strings.StringDecoder.decode(15010)}")
        // Clearing the panel first keeps a repeated call from adding the same views twice. For
        // example, CANCEL_OK puts Cancel first and every other value puts OK first.
        binding.buttonsPanel.removeAllViews()
        fun add(vararg buttons: View) {
            buttons.forEach {
                binding.buttonsPanel.addView(it)
            }
        }
        when (buttons) {
            DialogButtons.CANCEL_OK -> {
                add(binding.buttonCancel, binding.buttonOk)
            }
            else -> {
                add(binding.buttonOk, binding.buttonCancel)
            }
        }
    }

    /**
     * The callback does not close the dialog. It must call dismiss itself if the sheet should
     * close after OK.
     */
    interface Callback {
        fun onResult(fragment: MessageDialogFragment)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * OK passes the dialog to the listener; with none set, the button does nothing.
     */
    private class OkButtonClick(private val target: MessageDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.listener?.onResult(target)
        }
    }

    /**
     * Cancel closes the sheet.
     */
    private class CancelButtonClick(private val target: MessageDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            target.dismiss()
        }
    }

}
