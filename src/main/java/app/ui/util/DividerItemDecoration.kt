/*
 * Draws a theme divider between RecyclerView items and reserves room for it. The constructor reads
 * the theme's list divider drawable once and tints it. getItemOffsets sizes each item's gap from
 * the drawable's intrinsic width and height. onDraw paints beneath the items, choosing horizontal
 * lines, vertical lines or both from orientation. Both draw helpers share one Rect, which
 * getDecoratedBoundsWithMargins fills for each child, and each helper saves the canvas before
 * clipping and restores it afterwards. With no divider in the theme, offsets are zero and nothing
 * is drawn.
 */
package app.ui.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Null when the theme defines no list divider. The offset and drawing paths all check for
     * that.
     */
    val divider: Drawable?
    var dividerColor: Int = Color.parseColor(strings.StringDecoder.decode(17291))
    /**
     * 1 draws lines below items, 2 draws lines below and to the right, and any other value draws
     * to the right only.
     */
    private var orientation = 1

    /** The divider and its colour under the names the list screens use. */
    val drawable: Drawable? get() = divider
    /**
     * The tint is applied once in init with the colour held at construction. Assigning color later
     * changes only the stored value.
     */
    var color: Int
        get() = dividerColor
        set(value) { dividerColor = value }
    /**
     * Reused for every child in both draw helpers, so no Rect is allocated while drawing.
     */
    private val bounds = Rect()

    companion object {
        private val DIVIDER_ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * The TypedArray is recycled only after the drawable has been read and tinted.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(DIVIDER_ATTRS)
        divider = styledAttributes.getDrawable(0)
        divider?.setTint(dividerColor)
        styledAttributes.recycle()
    }

    /**
     * In orientation 1, each item gets 16 px on the left and right plus the divider height below.
     * In 2 it gets the divider width on the right and the height below, and otherwise only the
     * width on the right. The last item gets the same offsets as the rest.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        divider?.let {
            when (orientation) {
                1 -> {
                    outRect.set(
                        16,
                        0,
                        16,
                        it.intrinsicHeight
                    )
                }

                2 -> {
                    outRect.set(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                }

                else -> {
                    outRect.set(0, 0, it.intrinsicWidth, 0)
                }
            }
        } ?: run {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Returns early without a layout manager, since the bounds come from it, and without a
        // divider, since there is nothing to draw.
        if (parent.getLayoutManager() == null || divider == null) {
            return
        }
        if (orientation == 1) {
            drawHorizontal(c, parent)
        } else if (orientation == 2) {
            drawHorizontal(c, parent)
            drawVertical(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }

    /**
     * Draws a vertical line at the right edge of each counted child, from top to bottom. When the
     * list clips to its padding, the line stays inside the padding.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val top: Int
        val bottom: Int

        canvas.save()
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop()
            bottom = parent.getHeight() - parent.getPaddingBottom()
            canvas.clipRect(
                parent.getPaddingLeft(),
                top,
                parent.getWidth() - parent.getPaddingRight(),
                bottom
            )
        } else {
            top = 0
            bottom = parent.getHeight()
        }

        var childCount = parent.getChildCount()
        // In a grid only the first row is used. With spanCount 3, lines follow children 0 and 1,
        // each running the full height.
        if (parent.getLayoutManager() is GridLayoutManager) {
            childCount = (parent.getLayoutManager() as GridLayoutManager).spanCount
        }

        // The last counted child gets no line. The loop stops at the first missing child.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i) ?: return


            parent.getLayoutManager()?.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationX keeps the line with a child that is moving sideways.
            val right = bounds.right + Math.round(child.translationX)
            val left = right - (divider?.intrinsicWidth ?: 0)


            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)

        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val left: Int
        val right: Int

        canvas.save()
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft()
            right = parent.getWidth() - parent.getPaddingRight()
            canvas.clipRect(
                left,
                parent.getPaddingTop(),
                right,
                parent.getHeight() - parent.getPaddingBottom()
            )
        } else {
            left = 0
            right = parent.getWidth()
        }

        var childCount = parent.getChildCount()
        // In a grid the last row is left out. With spanCount 3, 7 children leave 7 % 3 = 1, so 6
        // remain; 6 children leave 6 - 3 = 3, because a full last row removes a whole span.
        if (parent.getLayoutManager() is GridLayoutManager) {
            val spanCount = (parent.getLayoutManager() as GridLayoutManager).spanCount
            val addition = if (childCount % spanCount == 0) {
                (parent.getLayoutManager() as GridLayoutManager).spanCount
            } else {
                childCount % spanCount
            }
            childCount -= addition
        }

        // The -1 drops one more child. For 6 children in a linear list, lines are drawn under
        // children 0 to 4.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i) ?: return

            parent.getDecoratedBoundsWithMargins(child, bounds)

            // translationY может быть NaN — в этом случае бросаем исключение
            val translationY = child.translationY
            if (translationY.isNaN()) {
                throw IllegalArgumentException(strings.StringDecoder.decode(17302))
            }

            // The line's bottom is the child's decorated bottom moved by translationY, and its top
            // is one divider height above that.
            val bottom = bounds.bottom + Math.round(translationY)
            val top = bottom - (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)

        }
        canvas.restore()

    }

}
