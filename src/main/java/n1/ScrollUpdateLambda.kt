/*
 * Turns an integer animation into fake-drag steps on a ViewPager2.
 */
package n1

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Update listener of PagerSmoothScroller's animation (an R8 lambda class; [kind] is the slot it had in its group):
 * drags [pager] by the pixels the animated value moved since the last frame, [last] holding the value of that frame.
 */
class ScrollUpdateLambda(
    val kind: Int,
    private val last: Ref.IntRef,
    private val pager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must run over Int values, or this cast throws ClassCastException.
        // fakeDragBy moves the pager only while a fake drag begun with beginFakeDrag is under way.
        val value = animation.animatedValue as Int
        // A fake drag moves the pages the other way round: dragging left shows the next page.
        pager.fakeDragBy(-(value - last.element).toFloat())
        // Storing the value after the drag makes the next frame move only by its own step: values
        // 0, 30 and 75 drag by -30, then -45. Without this, each frame would repeat the whole
        // distance.
        last.element = value
    }
}
