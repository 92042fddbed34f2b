/*
 * Starts a coroutine in the given scope from Java-style arguments. It picks the context from a bit
 * mask and casts the block to a suspend lambda with a receiver.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The outlined `CoroutineScope.launch` with default arguments that the click handlers call: starts
 * [block] (a suspend lambda object) in [scope]. Bit 1 of [defaults] takes the default (empty)
 * context instead of [context].
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int
    ): Job {
        // Either bit 1 being set or a null context gives EmptyCoroutineContext. With defaults 1, a
        // dispatcher passed in is ignored; with defaults 0 and a null context, the context is also
        // empty.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            block = block as suspend CoroutineScope.() -> Unit
        )
    }
}
