package spanpart

/**
 * A text part for [spannable.SpannableBuilder]: bold, an optional colour and an optional link.
 */
class SpanText(val text: CharSequence?) {
    var bold: Boolean = false
    var color: Int? = null
    var clickSpan: ClickableSpanLink? = null
}
