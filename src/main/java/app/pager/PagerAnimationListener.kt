package app.pager

import android.animation.Animator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.f_2

// Emulates a drag on the pager while the animation runs: the drag begins when the
// animation starts and the pager settles on a page when the animation ends.
class PagerAnimationListener(
    private val pager: ViewPager2,
) : Animator.AnimatorListener {

    /**
     * Setup is skipped entirely when stateDriver.f is 1. Otherwise the counters are reset and a
     * new start time is recorded.
     */
    override fun onAnimationStart(animation: Animator) {
        val dragHandler = pager.B
        val stateDriver: f_2 = dragHandler.b
        val state = stateDriver.f
        if (state != 1) {
            dragHandler.f = 0
            dragHandler.g = 0
            dragHandler.h = SystemClock.uptimeMillis()
            val tracker = dragHandler.d
            // The tracker is created and its fling limit read only on the first start. Later
            // starts clear it, so samples from an earlier animation never feed the velocity read
            // at the end.
            if (tracker == null) {
                dragHandler.d = VelocityTracker.obtain()
                val maxFling = ViewConfiguration.get(dragHandler.a.context)
                    .scaledMaximumFlingVelocity
                dragHandler.e = maxFling
            } else {
                tracker.clear()
            }
            stateDriver.e = 4
            stateDriver.f(true)
            if (stateDriver.f != 0) {
                dragHandler.c.l0()
            }
            val now = dragHandler.h
            // A down event at (0, 0) with the recorded time as both down and event time seeds the
            // tracker. It is recycled right after being added because obtained events are pooled.
            val downEvent = MotionEvent.obtain(
                now,
                now,
                MotionEvent.ACTION_DOWN,
                0f,
                0f,
                0
            )
            dragHandler.d.addMovement(downEvent)
            downEvent.recycle()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        val dragHandler = pager.B
        val stateDriver: f_2 = dragHandler.b
        val isDragging = stateDriver.m
        // The whole end sequence runs only while stateDriver.m is true; otherwise the end is
        // ignored.
        if (isDragging) {
            val state = stateDriver.f
            if (state != 1 || isDragging) {
                stateDriver.m = false
                stateDriver.g()
                val driver = stateDriver.g
                val stateInt = driver.c
                // When driver.c is 0, a position differing from stateDriver.h is reported before
                // d(0) and e(). Any other value goes to d(2) instead.
                if (stateInt == 0) {
                    val pos = driver.a
                    if (pos != stateDriver.h) {
                        stateDriver.c(pos)
                    }
                    stateDriver.d(0)
                    stateDriver.e()
                } else {
                    stateDriver.d(2)
                }
            }
            val tracker: VelocityTracker = dragHandler.d
            val max = dragHandler.e
            // Velocity is computed in pixels per second (units 1000) and capped at the fling limit
            // stored at start.
            tracker.computeCurrentVelocity(1000, max.toFloat())
            val xVel = tracker.xVelocity.toInt()
            val yVel = tracker.yVelocity.toInt()
            val fling = dragHandler.c.G(xVel, yVel)
            // If G reports no fling, the pager snaps to the view chosen by the layout manager. The
            // scroll runs only for a nonzero offset.
            if (!fling) {
                val viewPager = dragHandler.a
                val layoutManager = viewPager.y
                val snapView = layoutManager.e(viewPager.u)
                if (snapView != null) {
                    val offsets = viewPager.y
                        .b(viewPager.u, snapView)
                    val dx = offsets[0]
                    val dy = offsets[1]
                    if (dx != 0 || dy != 0) {
                        viewPager.x.g0(dx, dy, null, false)
                    }
                }
            }
        }
    }

    // 无操作 no op
    override fun onAnimationCancel(animation: Animator) {
        return
    }

    // 无操作 no op
    override fun onAnimationRepeat(animation: Animator) {
        return
    }
}
