/*
 * Bottom sheet behavior that turns off user dragging. It never intercepts or handles touches,
 * declines every nested scroll, leaves the pre-scroll and stop-scroll hooks empty, and reports no
 * change when a dependent view moves. The sheet therefore does not follow the user's finger.
 */
package ua.dorraren.mobile.app.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Lock the BottomSheet from swiping.
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    /**
     * This context and attributes constructor lets a CoordinatorLayout create the behavior when it
     * is named in a layout.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return false
    }

    override fun onNestedPreScroll(
        parent: CoordinatorLayout, child: V,
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
    }

    /**
     * Returning false declines nested scrolls from child views, so they cannot drag the sheet.
     */
    override fun onStartNestedScroll(
        parent: CoordinatorLayout, child: V,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        return false
    }

    override fun onStopNestedScroll(parent: CoordinatorLayout, child: V, target: View, type: Int) {
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return false
    }
}
