/*
 * Contract between a permission request and its callers: callers add listeners, then call retry to
 * ask, and the answers come back through Listener.
 */
package app.util.listeners

import model.token.Token

/**
 * A built permission request: listeners registered here get the states of the requested
 * permissions each time [retry] has asked for them (the host's request fragment answers).
 */
interface ListenerHost {

    fun addListener(listener: Listener)

    /** Asks for the permissions (the system dialog when one is not granted yet). */
    fun retry()

    /**
     * Receives each answer; every added listener gets it.
     */
    interface Listener {
        /** One state a permission, in the order they were requested. */
        fun onPermissionsResult(result: ArrayList<Token>)
    }
}
