/*
 * Stand-in for SimplifySpan's OnClickableSpanListener (cn.iwgang.simplifyspan, JitPack only): told when
 * a clickable part of a text is tapped, with that part as the event.
 */
package spanlistener

import spanevent.Event

interface EventListener {
    fun onEvent(event: Event?)
}
