/*
 * Stand-in for SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan, JitPack only): builds a text
 * from plain parts and styled (bold / clickable) parts.
 */
package spannable

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import spanpart.SpanText

class SpannableBuilder(text: CharSequence?) {
    private val builder = SpannableStringBuilder(text ?: "")

    fun appendText(text: String) = apply { builder.append(text) }

    fun appendSpan(part: SpanText) = apply {
        val start = builder.length
        builder.append(part.text)
        val end = builder.length
        if (part.bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        part.clickSpan?.let { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    fun build(): CharSequence = builder
}
