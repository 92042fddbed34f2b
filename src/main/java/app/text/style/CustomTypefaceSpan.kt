/*
 * A span that sets one fixed typeface for both drawing and measuring, so measured widths match the
 * drawn glyphs.
 */
package app.text.style

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(@JvmField val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is skipped.
        paint?.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
