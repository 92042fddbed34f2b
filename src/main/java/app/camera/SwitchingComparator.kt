package app.camera

import android.media.MediaCodec
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.Preview
import androidx.camera.core.t_2
import ordering.ComparisonUtils

class SwitchingComparator(val source: Any?, val mode: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (mode) {
            // Mode 0 sorts ascending by rank: Preview surfaces get 0, any other class 1, MediaCodec
            // and t_2 get 2, so Preview comes first and MediaCodec or t_2 last.
            0 -> {
                // Ranks outputs by surface class: MediaCodec and t_2 first, then others, then Preview.
                val first = o as SessionConfig.OutputConfig
                val second = o1 as SessionConfig.OutputConfig
                val firstClass = first.d().h
                val firstRank = if (firstClass != MediaCodec::class.java && firstClass != t_2::class.java) {
                    if (firstClass == Preview::class.java) 0 else 1
                } else {
                    2
                }
                val secondClass = second.d().h
                val secondRank = if (secondClass != MediaCodec::class.java && secondClass != t_2::class.java) {
                    if (secondClass == Preview::class.java) 0 else 1
                } else {
                    2
                }
                return firstRank - secondRank
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val selectors = source as Array<Function1<Any?, Comparable<*>?>>
                for (selector in selectors) {
                    val diff = ComparisonUtils.compareNullable(selector(o), selector(o1))
                    if (diff != 0) {
                        return diff
                    }
                }
                return 0
            }
        }
    }
}
