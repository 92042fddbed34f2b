package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class WrapContentBottomSheetFragment : BottomSheetDialogFragment() {

    init {
        P0(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Kind 1 tells the listener to cast to this class and use wrap-content height. Any other
        // number would fail or size it wrongly.
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))

        return dialog
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
