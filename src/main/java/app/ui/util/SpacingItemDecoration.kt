/*
 * Gives every RecyclerView item 16 px of empty space below it and none on the other sides. All
 * four sides are set each time, so no earlier offsets remain.
 */
package app.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val left = 0
    private val top = 0
    private val right = 0
    private val bottom = 16

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.top = top
        outRect.right = right
        outRect.bottom = bottom
    }
}
