/*
 * Wraps a click listener so that clicks arriving within intervalMillis of the last accepted click
 * are dropped, timed with the monotonic elapsedRealtime clock.
 */
package app.input

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(val delegate: View.OnClickListener?) : View.OnClickListener {
    var lastClickTime: Long = 0

    var intervalMillis: Long = 2000L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        delegate?.onClick(v)
    }

}
