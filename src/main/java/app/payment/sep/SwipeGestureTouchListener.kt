/*
 * Turns touches on a view into fling detection, where a downward fling closes the current screen.
 * Every touch goes to a GestureDetector, whose listener classes a fling as horizontal or vertical
 * by its larger displacement. Only a downward vertical fling that passes both thresholds acts, by
 * popping the back stack of the parent fragment manager reached through this listener as a
 * ComponentContextWrapper.
 */
package app.payment.sep

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.countries.ComponentContextWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.math.abs

open class SwipeGestureTouchListener(context: ViewComponentManager.FragmentContextWrapper) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, SwipeGestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true marks the down event as consumed, so the view keeps receiving the rest of
         * the gesture and onFling can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // For example, dx 30, dy 250 and vy 900 counts as vertical and downward, so the back
            // stack is popped. A fling with dx -300 and vx 500 counts as horizontal and is only
            // consumed.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    return true
                }
            } else {
                if (abs(diffY) > 100 && abs(velocityY) > 100) {
                    if (diffY > 0) {
                        // Swipe down is handled by the ComponentContextWrapper subclass
                        val listener = this@SwipeGestureTouchListener as ComponentContextWrapper
                        Log.d(strings.StringDecoder.decode(9303), strings.StringDecoder.decode(9304))
                        listener.component.parentFragmentManager.popBackStack()
                        return true
                    }
                }
            }
            // Every fling is reported as consumed, whether or not it passed the thresholds.
            return true
        }
    }
}
