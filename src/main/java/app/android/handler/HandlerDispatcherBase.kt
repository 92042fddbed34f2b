/*
 * Turns coroutine delays into scheduleDelayed calls: delay resumes its continuation from a
 * scheduled Runnable, and a timeout is simply the scheduled handle. Subclasses supply
 * scheduleDelayed and the immediate variant.
 */
package app.android.handler

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Base of the Handler dispatchers: a main dispatcher whose delays are Handler posts made by
 * scheduleDelayed.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class HandlerDispatcherBase : MainCoroutineDispatcher(), Delay {

    abstract override val immediate: HandlerDispatcherBase

    /**
     * Runs block after delayMillis unless the returned handle is disposed first.
     */
    abstract fun scheduleDelayed(delayMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // resumeUndispatched continues the coroutine inside the Runnable itself instead of
        // dispatching it a second time.
        val handle = scheduleDelayed(timeMillis, Runnable {
            with(continuation) { resumeUndispatched(Unit) }
        }, continuation.context)
        // Cancelling the waiting coroutine disposes the handle, so the pending post is removed and
        // never resumes a cancelled continuation.
        continuation.invokeOnCancellation { handle.dispose() }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        scheduleDelayed(timeMillis, block, context)
}
