package app.arch.event

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    /**
     * The event is marked handled before it is delivered, so later deliveries of the same event
     * get nothing. Null events and null contents are ignored.
     */
    override fun onChanged(event: Event<T>) {
        event?.let {
            val content = if (it.hasBeenHandled) {
                null
            } else {
                it.hasBeenHandled = true
                it.content
            }
            content?.let { value ->
                onEventUnhandledContent(value)
            }
        }
    }
}
