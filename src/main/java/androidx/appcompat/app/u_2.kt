/*
 * A Runnable that dispatches on kind; only kind 8 does work, running an ExecutorTask with arg as
 * its completer.
 */
package androidx.appcompat.app

import androidx.concurrent.futures.CallbackToFutureAdapter
import executors.ExecutorTask

/** R8 lambda group (Runnable): [kind] selects what runs with [target] and [arg]. */
class u_2(val kind: Int, val target: Any, val arg: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any other kind throws IllegalArgumentException naming the kind.
        when (kind) {
            // Runs the task's work on the executor thread, handing it the future's completer.
            8 -> (target as ExecutorTask).run(arg as CallbackToFutureAdapter.Completer<Any?>)
            else -> throw IllegalArgumentException("u_2 kind $kind")
        }
    }
}
