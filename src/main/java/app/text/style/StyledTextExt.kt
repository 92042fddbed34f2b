package app.text.style

import android.graphics.Typeface
import android.text.SpannableString

/** Receiver form of [buildStyledText]: [colorSpans] colours and [boldSpans] sets the font of a substring. */
fun String.buildStyledText(
    color: Int? = null,
    colorSpans: Pair<String, Int>? = null,
    boldSpans: Pair<String, Typeface>? = null
): SpannableString = buildStyledText(this, color, null, colorSpans, null, boldSpans)
