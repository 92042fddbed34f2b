package app.pager

import android.animation.Animator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2

// Emulates a drag on the pager while the animation runs: the drag begins when the
// animation starts and the pager settles on a page when the animation ends.
class PagerAnimationListener(
    private val pager: ViewPager2,
) : Animator.AnimatorListener {

    /**
     * Setup is skipped entirely while the pager is already being dragged (beginFakeDrag returns
     * false). Otherwise a new fake drag starts at the current time.
     */
    override fun onAnimationStart(animation: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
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
