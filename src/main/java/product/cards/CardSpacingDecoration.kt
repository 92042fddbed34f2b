/*
 * Gives every item in a RecyclerView the same left and right inset, read once from a dimension
 * resource.
 */
package product.cards

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.dorraren.mobile.app.pbu.R

class CardSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Both margins come from the same dimension, so the two sides are always equal.
     * getDimensionPixelSize rounds the value to whole pixels.
     */
    val leftMargin =
        context.resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)

    val rightMargin =
        context.resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The inset ignores position, so the first and last items get the same margins as the
        // others.
        outRect.right = rightMargin
        outRect.left = leftMargin
    }
}
