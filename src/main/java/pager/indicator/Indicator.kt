/*
 * Base class for page indicators. It holds the style config, the item size and an antialiased
 * paint. Only gravity 4 or 5 gets an ArgbEvaluator, which DotsIndicator uses to blend dot colours
 * in those styles.
 */
package pager.indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import style.ViewStyle

abstract class Indicator(val config: ViewStyle) : AppConfig {

    var itemWidth = 0f

    var itemHeight = 0f

    val paint = Paint()

    var argbEvaluator: ArgbEvaluator? = null

    val helper = Helper()

    init {
        paint.isAntiAlias = true
        if (config.gravity == 4 || config.gravity == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    open fun getPadding(): Int = (config.paddingBottom / 2).toInt() + 3

    inner class Helper
}
