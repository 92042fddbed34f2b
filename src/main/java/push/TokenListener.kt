/*
 * Lets callers get the push token without knowing where it comes from.
 */
package push

import app.messaging.TokenCallback

/** Asks for the device's push token; the answer comes to [callback] once. */
interface TokenListener {
    fun requestToken(callback: TokenCallback)
}
