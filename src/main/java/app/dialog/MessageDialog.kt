/*
 * A bottom-sheet fragment that shows a title, a message, an icon and up to two buttons, all set
 * through public fields before the fragment is added. onCreateView inflates the binding.
 * onCreateDialog clears the sheet container's background once it is shown. onViewCreated then
 * reads the fields once to fill the texts, choose which buttons are visible and in what order, and
 * pick the icon. Clicks go through two small listener classes to confirmListener and
 * dismissListener. Closing or cancelling the sheet runs onDismissCallback or onCancelCallback.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.util.UiUtils.expandBottomSheet
import app.logging.Logger2
import app.ui.binding2.DialogBottomsheetMessageBinding
import app.pager.setDebouncedClickListener
import app.pager.ViewExtensions.setTextOrHideString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat as ActivityStarter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import ua.dorraren.mobile.app.pbu.R

/**
 * Dialog for various situation to show information for user.
 */
class MessageDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Used by MessageDialogs as the container view id in FragmentTransaction.add; 0 names no
         * container, so the dialog fragment shows itself rather than being placed in a layout.
         */
        const val DEFAULT_CODE = 0
    }

    /**
     * Stays null until onCreateView runs; onViewCreated checks it before touching any view.
     */
    @JvmField var binding: DialogBottomsheetMessageBinding? = null
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    /**
     * Chooses the icon in onViewCreated; the default INFO gives the info frame drawable.
     */
    @JvmField var type: DialogType = DialogType.INFO
    /**
     * The default OK shows only the OK button.
     */
    @JvmField var buttons = DialogButtons.OK
    /**
     * A null value here or in cancelText falls back to a string resource when the view is built.
     */
    @JvmField var okText: String? = null
    @JvmField var cancelText: String? = null
    /**
     * Runs after super.onDismiss on every dismissal, whichever button or path closed the sheet.
     */
    @JvmField var onDismissCallback: (() -> Unit)? = null
    @JvmField var onCancelCallback: (() -> Unit)? = null
    /**
     * Read only when type is CUSTOM; null then falls back to the notify drawable.
     */
    @JvmField var customIconRes: Int? = null

    /**
     * Same effect as assigning the field; it must happen before onViewCreated to show up.
     */
    fun setType(dialogType: DialogType) {
        type = dialogType
    }

    fun setButtons(buttonType: DialogButtons) {
        buttons = buttonType
    }

    /**
     * Called with this dialog on each OK click; with null, the click does nothing.
     */
    @JvmField var confirmListener: ConfirmListener? = null
    /**
     * Called on each Cancel click, before the sheet is dismissed.
     */
    @JvmField var dismissListener: DismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomsheetMessageBinding.inflate(inflater)

        return binding?.rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs at show time, when the fragment view is already attached, and replaces its parent's
        // background with a fully transparent drawable.
        dialog.setOnShowListener { (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT) }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding, only Logger2.h is called and nothing is configured.
        if (binding == null) {
            Logger2.h(toString() + strings.StringDecoder.decode(15353))
        } else {
            setTextOrHideString(binding!!.titleTextView, title)
            setTextOrHideString(binding!!.messageTextView, description)

            // Example: okText null gives the text_message_dialog_button_ok resource; okText
            // "Retry" is used as is.
            val resOkText = okText ?: getString(R.string.text_message_dialog_button_ok)
            binding!!.buttonOk.text = resOkText

            val resCancelText = cancelText ?: getString(R.string.text_message_dialog_button_cancel)
            binding!!.buttonCancel.text = resCancelText

            // OK_CANCEL and CANCEL_OK set the same visibility; they differ only in the panel order
            // chosen below.
            when (buttons) {
                DialogButtons.OK -> {
                    binding!!.buttonOk.visibility = View.VISIBLE
                    binding!!.buttonCancel.visibility = View.GONE
                }
                DialogButtons.OK_CANCEL -> {
                    binding!!.buttonOk.visibility = View.VISIBLE
                    binding!!.buttonCancel.visibility = View.VISIBLE
                }
                DialogButtons.CANCEL_OK -> {
                    binding!!.buttonOk.visibility = View.VISIBLE
                    binding!!.buttonCancel.visibility = View.VISIBLE
                }
                DialogButtons.CANCEL -> {
                    binding!!.buttonOk.visibility = View.GONE
                    binding!!.buttonCancel.visibility = View.VISIBLE
                }
                DialogButtons.NONE -> {
                    binding!!.buttonOk.visibility = View.GONE
                    binding!!.buttonCancel.visibility = View.GONE
                }
            }

            // Buttons listener
            binding!!.buttonOk.setDebouncedClickListener(ConfirmButtonClick(this))
            // Both listeners are attached even to a button set to GONE.
            binding!!.buttonCancel.setDebouncedClickListener(CancelButtonClick(this))

            // Set icon
            val imageRes = when (type) {
                // INFO and EXCLAMATION share one drawable.
                DialogType.INFO -> R.drawable.ic_dialog_frame_info_ng
                DialogType.EXCLAMATION -> R.drawable.ic_dialog_frame_info_ng
                DialogType.OK -> R.drawable.ic_dialog_frame_ok
                DialogType.STOPSIGN -> R.drawable.ic_dialog_frame_stopsign_ng
                DialogType.DELETE -> R.drawable.ic_dialog_frame_delete
                DialogType.RESTART -> R.drawable.ic_dialog_frame_restart
                DialogType.NOTIFY -> R.drawable.ic_dialog_frame_notify
                DialogType.DOCUMENT_ERROR -> R.drawable.ic_dialog_frame_document_error
                // CUSTOM without customIconRes looks the same as NOTIFY.
                DialogType.CUSTOM -> customIconRes ?: R.drawable.ic_dialog_frame_notify
            }

            // Every branch makes the same lookup, so the drawable depends only on imageRes.
            binding!!.typeDialogImageView.setImageDrawable(
               when (type) {
                   // If getContext() gives null, setImageDrawable gets null and the icon is cleared.
                   DialogType.INFO -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }

                   DialogType.EXCLAMATION -> this.context?.let { ActivityStarter.getDrawable(it, imageRes) }

                   DialogType.OK -> this.context?.let { ActivityStarter.getDrawable(it, imageRes) }

                   DialogType.STOPSIGN -> this.context?.let { ActivityStarter.getDrawable(it, imageRes) }

                   DialogType.DELETE -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }

                   DialogType.RESTART -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }

                   DialogType.NOTIFY -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }

                   DialogType.DOCUMENT_ERROR -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }

                   DialogType.CUSTOM -> this.context?.let { ActivityStarter.getDrawable(it, imageRes)   }
               }
            )

            // Order is set by clearing the panel and re-adding both buttons; ViewGroup.addView
            // throws for a view that still has a parent, so the removal must come first.
            val panel = binding?.buttonsPanel
            if (panel == null) {
                Logger2.h(toString() + strings.StringDecoder.decode(15353))
            } else {
                panel.removeAllViews()
                when (buttons) {
                    // Only CANCEL_OK puts Cancel first; every other value, including single-button
                    // modes, adds OK first.
                    DialogButtons.CANCEL_OK -> {
                        panel.addView(binding!!.buttonCancel)
                        panel.addView(binding!!.buttonOk)
                    }
                    else -> {
                        panel.addView(binding!!.buttonOk)
                        panel.addView(binding!!.buttonCancel)
                    }
                }
            }

            // Called last, after all texts, icons and buttons are set.
            expandBottomSheet(this)
        }
    }

    /**
     * super runs first, then the callback.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        onDismissCallback?.invoke()
    }

    /**
     * Runs when the sheet is cancelled rather than closed by a button; only the callback is
     * invoked.
     */
    override fun onCancel(dialogInterface: DialogInterface) {
        onCancelCallback?.invoke()
    }

    /**
     * Confirm button click listener
     */
    private class ConfirmButtonClick(private val target: MessageDialog) : View.OnClickListener {
        /**
         * Only forwards to confirmListener; the sheet stays open unless that listener dismisses
         * it.
         */
        override fun onClick(p0: View?) {
            target.confirmListener?.onConfirm(target)
        }
    }

    /**
     * Cancel button click listener
     */
    private class CancelButtonClick(private val target: MessageDialog) : View.OnClickListener {
        override fun onClick(p0: View?) {
            // dismissListener runs before dismiss(), so it still sees the sheet in its current state.
            target.dismissListener?.onDismiss(target)
            // This dismissal then also triggers onDismiss and onDismissCallback.
            target.dismiss()
        }
    }

    /**
     * Being a fun interface, ConfirmListener accepts a lambda; DismissListener needs an object
     * expression.
     */
    fun interface ConfirmListener { fun onConfirm(dialog: MessageDialog) }
    interface DismissListener { fun onDismiss(dialog: MessageDialog) }
}
