package app.camera

import android.media.MediaCodec
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.Preview
import androidx.camera.video.VideoCapture
import kotlin.comparisons.compareValues

class SwitchingComparator(val source: Any?, val mode: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (mode) {
            // Mode 0 sorts ascending by rank: Preview surfaces get 0, any other class 1, MediaCodec
            // and VideoCapture get 2, so Preview comes first and MediaCodec or VideoCapture last.
            0 -> {
                // Ranks outputs by surface class: MediaCodec and VideoCapture first, then others, then Preview.
                val first = o as SessionConfig.OutputConfig
                val second = o1 as SessionConfig.OutputConfig
                val firstClass = first.surface.containerClass
                val firstRank = if (firstClass != MediaCodec::class.java && firstClass != VideoCapture::class.java) {
                    if (firstClass == Preview::class.java) 0 else 1
                } else {
                    2
                }
                val secondClass = second.surface.containerClass
                val secondRank = if (secondClass != MediaCodec::class.java && secondClass != VideoCapture::class.java) {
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
                    val diff = compareValues(selector(o), selector(o1))
                    if (diff != 0) {
                        return diff
                    }
                }
                return 0
            }
        }
    }
}
