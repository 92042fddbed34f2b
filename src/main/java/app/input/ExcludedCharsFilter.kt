/*
 * An input filter that strips from incoming text every character listed in chars, keeping the
 * remaining characters in their original order.
 */
package app.input

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import strings.StringDecoder

class ExcludedCharsFilter(val chars: String) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Returned as the replacement when the source is null or empty.
        var retVal: CharSequence = StringDecoder.decode(16937)
        val arrChars = chars.toList()
        if (source?.isNotEmpty() == true) {
            var builder = SpannableStringBuilder()
            // Each character is appended on its own, so any spans on the source are not carried
            // into the result.
            for (it in 0 until source.length) {
                val s = source[it]
                if (!arrChars.contains(s)) {
                    builder.append(s)
                }
            }
            retVal = builder
        }

        return retVal
    }
}
