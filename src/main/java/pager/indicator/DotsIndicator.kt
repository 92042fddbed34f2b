/*
 * Draws pager dots: first a row of config.elevation dots in backgroundColor, then the selected
 * mark in strokeColor, shaped by the config.gravity style. config.radius serves as the current
 * index and config.scale as progress toward the next one. Every shape is shifted 3 pixels, and
 * getPadding allows for that shift.
 */
package pager.indicator

import android.graphics.Canvas
import android.graphics.RectF
import style.ViewStyle

class DotsIndicator(config: ViewStyle) : Indicator(config) {

    val rect = RectF()

    override fun draw(canvas: Canvas) {
        val dimension = config.elevation
        // Nothing is drawn when there are one or fewer dots.
        if (dimension <= 1) return

        val height = config.paddingBottom

        paint.color = config.backgroundColor

        // Dot centres are paddingBottom + paddingTop apart, starting at itemWidth / 2. For
        // example, itemWidth 20, paddingBottom 8 and paddingTop 4 give x = 10, 22, 34, each with
        // radius 4.
        for (position in 0..<dimension) {
            drawDot(
                canvas,
                itemWidth / 2 + position * (config.paddingBottom + config.paddingTop),
                (itemWidth / 2).toFloat(),
                (height / 2).toFloat()
            )
        }

        paint.color = config.strokeColor

        when (config.gravity) {
            0, 2 -> {
                val currentX = itemWidth / 2 + (config.paddingBottom + config.paddingTop) * config.radius
                // The modulo wraps the target after the last dot back to index 0. With elevation 3
                // and radius 2, the selected dot slides back to the first position.
                val nextX = itemWidth / 2 + (config.paddingBottom + config.paddingTop) * ((config.radius + 1) % config.elevation)
                drawDot(
                    canvas,
                    (nextX - currentX) * config.scale + currentX,
                    (itemWidth / 2).toFloat(),
                    config.paddingHorizontal / 2f
                )
            }

            3 -> {
                val distance = config.paddingTop + height
                val progressWidth = (height + config.paddingTop) * config.radius
                val dotsRectStartX = progressWidth + (itemWidth / 2)
                // The right edge stretches during the first half of scale, and the left edge
                // follows in the second half. At scale 0.25 the right edge has moved 0.5 ×
                // distance and the left edge has not moved. At 0.75 the right edge has reached
                // distance and the left edge has moved 0.5 × distance.
                val left = ((config.scale - 0.5f) * distance * 2f).coerceAtLeast(0f) + dotsRectStartX - (height / 2) + 3
                val right = dotsRectStartX + (config.scale * distance * 2f).coerceAtMost(distance) + (height / 2) + 3
                val top = 3f
                val bottom = 3 + height
                rect.set(left, top, right, bottom)
                canvas.drawRoundRect(rect, height.toFloat(), height.toFloat(), paint)
            }

            4 -> {
                val radius = config.paddingBottom / 2f
                val checkedRadius = config.paddingHorizontal / 2f
                val x = itemWidth / 2 + (config.paddingBottom + config.paddingTop) * config.radius
                val y = (itemWidth / 2).toFloat()

                // As scale rises, the current dot shrinks from checkedRadius toward radius and
                // changes colour. The next dot grows the opposite way. On the last index, the dot
                // at the first position grows instead, from itemHeight / 2 to itemWidth / 2.
                if (config.scale < 1f) {
                    paint.color = argbEvaluator?.evaluate(config.scale, config.strokeColor, config.backgroundColor) as Int
                    drawDot(canvas, x, y, checkedRadius - (checkedRadius - radius) * config.scale)
                }

                if (config.radius == config.elevation - 1) {
                    paint.color = argbEvaluator?.evaluate(config.scale, config.backgroundColor, config.strokeColor) as Int
                    drawDot(canvas, (itemWidth / 2).toFloat(), y, (itemHeight / 2) + ((itemWidth / 2) - (itemHeight / 2)) * config.scale)
                } else if (config.scale > 0f) {
                    paint.color = argbEvaluator?.evaluate(config.scale, config.backgroundColor, config.strokeColor) as Int
                    drawDot(
                        canvas,
                        x + config.paddingTop + config.paddingBottom,
                        y,
                        radius + (checkedRadius - radius) * config.scale
                    )
                }
            }

            5 -> {
                val originalX = itemWidth / 2 + (config.paddingBottom + config.paddingTop) * config.radius

                paint.color = argbEvaluator?.evaluate(config.scale, config.strokeColor, config.backgroundColor) as Int
                drawDot(
                    canvas,
                    originalX,
                    (itemWidth / 2).toFloat(),
                    config.paddingBottom / 2f
                )

                paint.color = argbEvaluator?.evaluate(1 - config.scale, config.strokeColor, config.backgroundColor) as Int
                // From the last index, the colour passes to the dot at position 0.
                val nextDotX = if (config.radius == config.elevation - 1) {
                    itemWidth / 2 + (config.paddingBottom + config.paddingTop) * 0
                } else {
                    originalX + config.paddingTop + config.paddingBottom
                }
                drawDot(
                    canvas,
                    nextDotX.toFloat(),
                    (itemWidth / 2).toFloat(),
                    config.paddingHorizontal / 2f
                )
            }
        }
    }

    /**
     * The 6 covers the 3-pixel shift on both sides.
     */
    override fun getPadding(): Int = itemWidth.toInt() + 6

    fun drawDot(canvas: Canvas, x: Float, y: Float, radius: Float) {
        canvas.drawCircle(x + 3, y + 3, radius, paint)
    }
}
