/*
 * Lays bars out left to right from x 0 at the canvas's top edge. The shape is left to subclasses,
 * which draw the rect filled in before each drawRect call.
 */
package pager.indicator

import android.graphics.Canvas
import android.graphics.RectF
import style.ViewStyle

/**
 * Base of the bar-shaped indicators: lays out one bar per item in [rect] and hands each to
 * [drawRect]. Unselected bars are paddingBottom wide in backgroundColor, the selected one
 * paddingHorizontal wide in strokeColor; bars are paddingTop apart and half of paddingBottom
 * high, as [getPadding] measures.
 */
abstract class ProtoField(config: ViewStyle) : Indicator(config) {

    /**
     * One RectF is reused for every bar and overwritten for the next one, so drawRect must not
     * keep it past its call.
     */
    val rect = RectF()

    override fun draw(canvas: Canvas) {
        // With fewer than two items, nothing is drawn.
        if (config.elevation <= 1) return
        val barHeight = config.paddingBottom / 2
        var left = 0f
        // elevation serves as the item count and radius as the selected position. If radius
        // matches no position, every bar takes the unselected width.
        for (position in 0..<config.elevation) {
            val selected = position == config.radius
            val width = if (selected) config.paddingHorizontal else config.paddingBottom
            paint.color = if (selected) config.strokeColor else config.backgroundColor
            rect.set(left, 0f, left + width, barHeight)
            // Both radii equal the bar height, so a rounded subclass gets corners as large as the
            // bar is high.
            drawRect(canvas, barHeight, barHeight)
            // Take elevation 3, radius 1, paddingBottom 8, paddingHorizontal 20 and paddingTop 4:
            // the bars span 0–8, 12–32 and 36–44, each 4 high.
            left += width + config.paddingTop
        }
    }

    /** Draws the bar now held in [rect]; cx and cy are the corner radii a shape may use. */
    abstract fun drawRect(canvas: Canvas, cx: Float, cy: Float)
}
