/*
 * Picks the concrete indicator from config.height when constructed: 2 gives RectIndicator, 4 gives
 * WormIndicator and any other value gives DotsIndicator. Draw calls are forwarded to it.
 */
package pager.indicator

import android.graphics.Canvas
import style.ViewStyle

class IndicatorController(config: ViewStyle) : AppConfig {

    lateinit var indicator: Indicator

    init {
        initIndicator(config)
    }

    fun initIndicator(config: ViewStyle) {
        indicator = when (config.height) {
            2 -> { RectIndicator(config) }
            4 -> { WormIndicator(config) }
            else -> DotsIndicator(config)
        }
    }

    override fun draw(canvas: Canvas) {
        indicator.draw(canvas)
    }
}
