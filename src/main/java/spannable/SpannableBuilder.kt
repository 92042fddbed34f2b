package spannable

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import spanpart.SpanText

/**
 * Builds a styled text from plain parts and [SpanText] parts (bold, colour, clickable link).
 */
class SpannableBuilder(text: CharSequence?) {

    private val builder = SpannableStringBuilder(text ?: "")

    fun appendText(text: CharSequence?): SpannableBuilder {
        builder.append(text ?: "")
        return this
    }

    fun appendSpan(span: SpanText): SpannableBuilder {
        val start = builder.length
        builder.append(span.text ?: "")
        val end = builder.length
        if (span.bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.clickSpan?.let { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        span.color?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun build(): SpannableStringBuilder = builder
}
