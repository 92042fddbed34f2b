/*
 * Stand-ins for SimplifySpan's SpecialTextUnit and SpecialClickableUnit (cn.iwgang.simplifyspan,
 * JitPack only): a part of a text, bold or not, and what a tap on it does.
 */
package spanpart

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import spanevent.Event
import spanlistener.EventListener

class SpanText(val text: String) {
    var bold = false
    var clickSpan: ClickableSpanLink? = null
}

/** Makes a part of [textView]'s text a link of [color] that reports [eventType] to [listener]. */
class ClickableSpanLink(private val textView: TextView, private val listener: EventListener) : ClickableSpan() {
    var eventType: String? = null
    var color: Int = 0

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(widget: View) = listener.onEvent(Event(eventType))

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
