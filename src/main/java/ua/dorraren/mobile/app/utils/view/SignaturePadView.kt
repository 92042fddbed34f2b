/*
 * Captures a freehand signature. While a finger is down, the stroke is built up in a Path. When
 * the finger lifts, the stroke is stamped onto a backing bitmap, and onDraw shows the bitmap plus
 * any stroke in progress. Move events are counted across strokes, and an optional callback is told
 * when drawing starts, when the pad is cleared, and when enough movement has built up to count as
 * a signature.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import app.ui.animation.SignaturePadCallback

open class SignaturePadView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private val path: Path = Path()
    private val bitmapPaint: Paint = Paint(Paint.DITHER_FLAG)
    private var callBack: SignaturePadCallback? = null
    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = 0xFF000000.toInt()
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 9f
    }

    private var lastX = 0f
    private var lastY = 0f
    /**
     * Counts move events, not drawn segments, and keeps growing across strokes until a signature
     * is reported or clear is called.
     */
    private var pointCount: Long = 0f.toLong()

    fun clear() {
        bitmap?.eraseColor(0x00000000)
        invalidate()
        pointCount = 0
        callBack?.onClear()
    }

    /**
     * Renders the whole view, background included, into a new bitmap, so the view needs a non-zero
     * laid-out size.
     */
    open fun getBitmapFromView(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        draw(Canvas(bitmap))
        return bitmap
    }

    final override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
            path.let { it1 -> canvas.drawPath(it1, strokePaint) }
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Created only once, so later size changes keep the first bitmap.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(
                w, h,
                Bitmap.Config.ARGB_8888
            )
            bitmap?.let { canvas = Canvas(it) }
        }
    }

    fun setBitmap(btm: Bitmap?) {
        if (btm == null) clear() else {
            // The given bitmap becomes the drawing surface itself, so later strokes are drawn into
            // it.
            bitmap = btm
            canvas = Canvas(btm)
            canvas?.drawBitmap(btm, 0f, 0f, bitmapPaint)
            invalidate()
        }
    }

    fun setCallBack(callBack: SignaturePadCallback) {
        this.callBack = callBack
    }

    fun setPathColor(color: Int) {
        strokePaint.color = color
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
                invalidate()
                callBack?.onDraw()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx: Float = abs(x - lastX)
                val dy: Float = abs(y - lastY)
                // Moves under 4px on both axes only add to the count. From (10,10) to (16,11), dx
                // is 6, so a curve is added toward the midpoint (13,10.5).
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                }
                invalidate()
                pointCount++
            }

            MotionEvent.ACTION_UP -> {
                // Ends the stroke at the last accepted point, commits it to the bitmap, and
                // empties the path.
                path.lineTo(lastX, lastY)
                canvas?.drawPath(path, strokePaint)
                path.reset()
                invalidate()
                // Only strokes with more than 20 move events count as a signature
                if (pointCount > 20) {
                    callBack?.onSign()
                    pointCount = 0
                }
            }
        }
        return true
    }
}
