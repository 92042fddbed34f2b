/*
 * Adapts a fragment result listener to a single-string callback, passing null when the key is
 * missing.
 */
package ua.dorraren.mobile.app.ui.challenge.pass_confirmation

import android.os.Bundle
import strings.StringDecoder

class ResultBundleListener(private val callback: (String?) -> Unit) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        callback(result.getString(StringDecoder.decode(30257), null))
    }
}
