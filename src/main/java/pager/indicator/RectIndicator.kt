/*
 * Draws the inherited rect filled with paint, ignoring cx and cy.
 */
package pager.indicator

import android.graphics.Canvas
import style.ViewStyle

class RectIndicator(config: ViewStyle) : ProtoField(config) {

    override fun drawRect(canvas: Canvas, cx: Float, cy: Float) {
        canvas.drawRect(rect, paint)
    }
}
