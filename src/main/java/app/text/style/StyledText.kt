/*
 * Builds a SpannableString with an optional whole-text color and relative size. It then colors,
 * resizes or changes the font of every match of chosen substrings. findMatches gives the ranges,
 * and one small helper per span type attaches each span.
 */
package app.text.style

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import strings.StringDecoder
import java.util.regex.Pattern

fun findMatches(text: String, subtext: String): List<Pair<Int, Int>> {
    // An empty text or substring returns no ranges, so that style option sets no span.
    if (text.isEmpty() || subtext.isEmpty()) return emptyList()

    val matches = mutableListOf<Pair<Int, Int>>()
    // The substring is placed between two decoded pattern fragments and is not quoted.
    val pattern = Pattern.compile(StringDecoder.decode(4189) + subtext + StringDecoder.decode(4190))
    val matcher = pattern.matcher(text)

    while (matcher.find()) {
        val start = matcher.start()
        // Each range runs from the match start for the substring's length, not to matcher.end(). A
        // match starting at 4 with a three-character subtext gives (4, 7).
        matches.add(start to start + subtext.length)
    }

    return matches
}

/**
 * Ranges are start-inclusive and end-exclusive. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later
 * at either edge outside the span.
 */
fun SpannableString.applyColor(color: Int, range: Pair<Int, Int>) {
    setSpan(
        ForegroundColorSpan(color),
        range.first,
        range.second,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.applySize(ratio: Float, range: Pair<Int, Int>) {
    setSpan(
        RelativeSizeSpan(ratio),
        range.first,
        range.second,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.applyTypeface(typeface: Typeface, range: Pair<Int, Int>) {
    setSpan(
        CustomTypefaceSpan(typeface),
        range.first,
        range.second,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun buildStyledText(
    text: String,
    color: Int? = null,
    size: Float? = null,
    substringColor: Pair<String, Int>? = null,
    substringSize: Pair<String, Float>? = null,
    substringFont: Pair<String, Typeface>? = null
): SpannableString {
    val spannableString = SpannableString(text)

    // Whole-text spans cover 0 to text.length and are set before any substring spans.
    color?.let { spannableString.applyColor(it, 0 to text.length) }
    size?.let { spannableString.applySize(it, 0 to text.length) }

    // Each substring option searches the text on its own, and every match gets its own span, so
    // one substring can be styled in several places.
    substringColor?.let { (substring, substringColor) ->
        val matches = findMatches(text, substring)
        matches.forEach { range ->
            spannableString.applyColor(substringColor, range)
        }
    }

    substringSize?.let { (substring, substringSize) ->
        val matches = findMatches(text, substring)
        matches.forEach { range ->
            spannableString.applySize(substringSize, range)
        }
    }

    substringFont?.let { (substring, substringFont) ->
        val matches = findMatches(text, substring)
        matches.forEach { range ->
            spannableString.applyTypeface(substringFont, range)
        }
    }

    return spannableString
}
