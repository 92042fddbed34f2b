/*
 * Pairs an executor with work that completes a CallbackToFutureAdapter completer.
 */
package executors

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/** Work that runs on [executor] and completes a future's completer when done. */
class ExecutorTask(val executor: Executor, private val work: (CallbackToFutureAdapter.Completer<Any?>) -> Unit) {
    /**
     * Calls work directly on the calling thread; running it on executor is up to the caller.
     */
    fun run(completer: CallbackToFutureAdapter.Completer<Any?>) = work(completer)
}
