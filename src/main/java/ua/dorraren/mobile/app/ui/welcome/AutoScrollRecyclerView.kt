/*
 * Scrolls itself right by reposting one Runnable every 16 ms while running is set. Each tick adds
 * speed times density, scaled to the tick length, to a fractional carry and scrolls the whole
 * pixels of it. start replaces the queued tick and stop removes it.
 */
package ua.dorraren.mobile.app.ui.welcome

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself sideways [setCurrentSpeed] pixels a second: the advertising rows of the welcome screen
 * and the waiting-for-Diia screen. [autoScroll] and [startAutoScroll] start it; it stops when detached. With
 * [setLoopEnabled] it starts over from the first item at the end; with [setCanTouch] false it ignores touches.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var running = false
    private var loopEnabled = false
    private var canTouch = true
    private var speed = 30
    /**
     * Carry of fractional pixels. Speed 30 at density 2 adds 0.96 per tick: the first tick scrolls
     * 0, the second scrolls 1 and keeps 0.92.
     */
    private var pending = 0f

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            pending += speed * resources.displayMetrics.density * FRAME_MILLIS / 1000f
            val step = pending.toInt()
            pending -= step
            if (step > 0) {
                // At the right end with looping on, it jumps back to item 0 instead of scrolling;
                // without looping, the tick keeps being posted until stop.
                if (loopEnabled && !canScrollHorizontally(1)) scrollToPosition(0) else scrollBy(step, 0)
            }
            postDelayed(this, FRAME_MILLIS)
        }
    }

    fun setLoopEnabled(enabled: Boolean) {
        loopEnabled = enabled
    }

    fun setCanTouch(enabled: Boolean) {
        canTouch = enabled
    }

    fun setCurrentSpeed(pixelsPerSecond: Int) {
        speed = pixelsPerSecond
    }

    /**
     * Intercepting everything while touches are off keeps children from seeing the events, and
     * onTouchEvent then consumes them without scrolling.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = !canTouch || super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = if (canTouch) super.onTouchEvent(e) else true

    fun start() {
        // Removing a queued tick first keeps repeated starts from running two loops.
        stop()
        running = true
        post(tick)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FRAME_MILLIS = 16L

        @JvmStatic
        fun autoScroll(view: AutoScrollRecyclerView) = view.start()

        @JvmStatic
        fun startAutoScroll(view: AutoScrollRecyclerView) = view.start()
    }
}
