package app.input

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import strings.StringDecoder

/**
 * Keeps only characters found in allowedChars; a negative maxLength, including the default -1,
 * turns the length check off.
 */
class AllowedCharsFilter(val allowedChars: String = StringDecoder.decode(23266), val maxLength: Int = -1) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var retVal: CharSequence = StringDecoder.decode(23268)
        val arrChars = allowedChars.toList()
        if (source?.isNotEmpty() == true) {
            var builder = SpannableStringBuilder()
            for (i in 0 until source.length) {
                var s = source[i]
                if (arrChars.contains(s)) {
                    // Stop once the resulting text has reached the length limit
                    if (maxLength >= 0 && dest != null && dest.length - (dend - dstart) + builder.length >= maxLength) {
                        // Characters accepted so far are kept and the rest of the edit is dropped.
                        return builder
                    }
                    builder.append(s)
                }
            }
            retVal = builder
        }

        return retVal
    }
}
