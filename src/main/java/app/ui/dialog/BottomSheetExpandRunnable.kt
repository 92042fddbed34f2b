/*
 * Posted to a bottom sheet's content view once its dialog shows. It clears the background of the
 * content's parent and opens the sheet fully expanded, skipping the collapsed state. Both kinds
 * run the same steps.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetExpandRunnable(
    private val contentView: View,
    private val sheetView: View,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val style = FullScreenBottomSheetFragment.DEFAULT_STYLE

                (contentView.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
                BottomSheetBehavior.from(sheetView).apply {
                    // The runnable runs later from the view's message queue, by which time the
                    // content has normally been measured, so measuredHeight holds its laid-out
                    // height rather than 0.
                    this.peekHeight = contentView.measuredHeight
                    this.skipCollapsed = true
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            else -> {
                val style = WrapContentBottomSheetFragment.DEFAULT_STYLE

                (contentView.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
                BottomSheetBehavior.from(sheetView).apply {
                    this.peekHeight = contentView.measuredHeight
                    this.skipCollapsed = true
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
