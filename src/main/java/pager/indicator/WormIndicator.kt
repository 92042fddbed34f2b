/*
 * Draws each bar that ProtoField lays out as a rounded rectangle, using the paint shared by all
 * bars.
 */
package pager.indicator

import android.graphics.Canvas
import style.ViewStyle

/**
 * Bar indicator with rounded ends (style 4): each bar in rect is drawn with cx and cy as its
 * corner radii.
 */
class WormIndicator(config: ViewStyle) : ProtoField(config) {

    override fun drawRect(canvas: Canvas, cx: Float, cy: Float) {
        canvas.drawRoundRect(rect, cx, cy, paint)
    }
}
