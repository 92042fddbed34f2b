/*
 * Callback for events, taking a nullable Event on each delivery.
 */
package listeners

import events.Event

/**
 * Receives [Event]s; null and unknown types are for the listener to ignore.
 */
interface EventListener {
    fun onEvent(event: Event?)
}
