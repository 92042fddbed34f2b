package events

/** A source of events; its listeners are registered with it. */
interface EventSource {

    /** Marks a listener of an event source. */
    interface Listener
}
