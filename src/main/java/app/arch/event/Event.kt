/*
 * Wraps one value with a flag that records whether it was handled.
 */
package app.arch.event

/**
 * A value sent once through LiveData: an observer that takes it marks it handled (see
 * [EventObserver]), so a re-delivery after a configuration change does nothing.
 */
open class Event<out T>(val content: T) {

    /**
     * Starts false, and nothing here sets it; the consumer must.
     */
    var hasBeenHandled = false

    /** The content, handled or not. */
    fun peekContent(): T = content
}
