/*
 * Small helpers that convert dp to pixels with the system density and copy a Bundle's entries into
 * a plain map.
 */
package app.ui.util

import android.content.res.Resources
import android.os.Bundle

object AndroidUtils {
    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // The result is truncated toward zero. For example, 3 dp at density 2.75 gives 8.25, which
        // becomes 8 px.
        return (dp * displayMetrics.density).toInt()
    }

    fun bundleToMap(extras: Bundle): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()

        val ks = extras.keySet()
        val iterator = ks.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next() as String
            map[key] = extras.get(key)
        }
        return map
    }
}
