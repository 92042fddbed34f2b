/*
 * Keeps failure listeners keyed by their hashCode, so registering the same listener again only
 * replaces its entry, and logs the new count after each registration.
 */
package app.auth.repository

import app.logging.Logger2
import ua.dorraren.mobile.app.data.network.Resource

class RefreshObserverRegistry {

    interface FailureListener {
        fun onFailure(response: Resource.Failure)
    }

    val observers = HashMap<Int, FailureListener>()

    fun register(authFailedObserver: FailureListener) {
        observers[authFailedObserver.hashCode()] = authFailedObserver
        Logger2.log(StringBuilder(strings.StringDecoder.decode(5926)).append(observers.size).append(')').toString())
    }
}
