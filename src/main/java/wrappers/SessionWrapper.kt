/*
 * An empty class whose nested Delegate interface declares no members.
 */
package wrappers

/**
 * Wraps a session; [Delegate] is the side the wrapper forwards to.
 */
class SessionWrapper {
    interface Delegate
}
