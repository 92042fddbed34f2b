package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullScreenBottomSheetFragment : BottomSheetDialogFragment() {

    init {
        P0(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Kind 0 tells the listener to cast to this class and size the sheet to full height. Any
        // other number would fail or size it wrongly.
        dialog.setOnShowListener(BottomSheetShowListener(this, 0))

        return dialog
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
