/*
 * Scrolls a ViewPager2 to a page by animating a pixel offset over 400 ms, with the pager
 * fake-dragged while the animation runs.
 */
package app.pager

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import n1.ScrollUpdateLambda

/** 平滑滚动工具 */
object PagerSmoothScroller {

    /** 滚动到某页 */
    @JvmStatic
    fun scrollToPage(
        pager: ViewPager2,
        page: Int,
    ) {
        val last = Ref.IntRef()
        // The distance is the pager width times the page delta: width 1080, current 1 and target 3
        // give 0..2160, and moving backward gives a negative end.
        val animator = ValueAnimator.ofInt(0, pager.width * (page - pager.currentItem)).also {
            val listener = ScrollUpdateLambda(2, last, pager)
            it.addUpdateListener(listener)
            it.addListener(PagerAnimationListener(pager))
            it.setInterpolator(AccelerateDecelerateInterpolator())
            it.setDuration(400L)
            it.start()
        }
    }
}
