package spanpart

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import events.Event
import listeners.EventListener

/**
 * A link span in [textView]: a tap hands an [Event] of [eventType] to [listener].
 */
class ClickableSpanLink(textView: TextView, private val listener: EventListener?) : ClickableSpan() {

    var eventType: String? = null
    var color: Int? = null

    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(widget: View) {
        listener?.onEvent(Event(eventType))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = it }
    }
}
