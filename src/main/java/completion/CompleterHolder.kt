/*
 * A single volatile slot, so a completer set on one thread is visible to readers on another.
 */
package completion

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Holds the completer of a future that its owner completes later. */
open class CompleterHolder {
    @Volatile
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
