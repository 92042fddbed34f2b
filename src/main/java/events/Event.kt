package events

/**
 * An event handed to an [listeners.EventListener]; [type] names what happened.
 */
class Event(val type: String?)
