/*
 * Adapts a plain suspend call into a suspend function of a CoroutineScope, so it can run as a
 * coroutine block.
 */
package ua.dorraren.mobile.app.data.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that [app.network.api.NetworkCallHelper.callNetwork] runs on the IO dispatcher:
 * [safeApiCall] over the given call. The second argument is the lambda's completion, unused.
 */
class SafeApiCallSuspend<T : Any>(
    private val block: suspend () -> T,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Resource<T> {
    /**
     * The scope is not used; safeApiCall turns the call's outcome into a Resource.
     */
    override suspend fun invoke(scope: CoroutineScope): Resource<T> = safeApiCall(block)
}
