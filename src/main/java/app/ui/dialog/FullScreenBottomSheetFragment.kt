/*
 * Base bottom sheet fragment that, when its dialog shows, sizes the Material sheet container to
 * the screen height less the full_dialog_top_padding dimension. It then posts a
 * BottomSheetExpandRunnable of kind 0 to open the sheet fully. The dialog stays cancelable.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.dorraren.mobile.app.pbu.R

open class FullScreenBottomSheetFragment : BottomSheetDialogFragment() {

    init {
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val resources = requireContext().resources
                // The sheet fills the screen less a gap at the top.
                bottomSheet.layoutParams.height =
                    resources.displayMetrics.heightPixels - resources.getDimensionPixelSize(R.dimen.full_dialog_top_padding)
                val contentView = view
                // Posting waits for the content view's layout, so the runnable reads a measured
                // height; when there is no view yet, nothing is posted.
                contentView?.post(BottomSheetExpandRunnable(contentView, bottomSheet, 0))
            }
        }

        return dialog
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
