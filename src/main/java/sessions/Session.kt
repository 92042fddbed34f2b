/*
 * Lets callers swap a session's listener through a single method.
 */
package sessions

/**
 * A session a listener can be attached to; attaching null detaches the current one.
 */
interface Session {
    fun attach(listener: Any?)
}
