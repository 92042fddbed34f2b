/*
 * A volatile completer slot that starts as null, so the thread ending the operation sees a
 * completer that another thread set.
 */
package deferred

import androidx.concurrent.futures.CallbackToFutureAdapter

/** An operation whose future completes through [completer] once the operation ends. */
open class PendingOperation {
    @Volatile
    var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}
