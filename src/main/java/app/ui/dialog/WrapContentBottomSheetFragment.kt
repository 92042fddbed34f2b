/*
 * Base bottom sheet fragment whose dialog, on show, lets the Material sheet container wrap its
 * content and posts a BottomSheetExpandRunnable of kind 1. The dialog stays cancelable.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.dorraren.mobile.app.pbu.R

open class WrapContentBottomSheetFragment : BottomSheetDialogFragment() {

    init {
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // WRAP_CONTENT makes the container as tall as its content, and the runnable then
                // uses that height as the peek height.
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val contentView = view
                contentView?.post(BottomSheetExpandRunnable(contentView, bottomSheet, 1))
            }
        }

        return dialog
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
