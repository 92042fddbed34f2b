/*
 * A single-method fun interface, so Kotlin callers can pass a lambda that takes the Result.
 */
package app.messaging

import result.Result

/** Receives the outcome of a push token request: the token, or why there is none. */
fun interface TokenCallback {
    fun onResult(outcome: Result<String>)
}
