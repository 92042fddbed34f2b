/*
 * Lets callers draw any indicator without knowing its shape.
 */
package pager.indicator

import android.graphics.Canvas

/**
 * What every page indicator does: draw itself on a canvas from its [style.ViewStyle].
 */
interface AppConfig {

    fun draw(canvas: Canvas)
}
