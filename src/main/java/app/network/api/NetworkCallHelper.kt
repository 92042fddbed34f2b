package app.network.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.SafeApiCallSuspend

/**
 * Network calls from view models and coroutines: the call runs wrapped in safeApiCall, so every
 * failure comes back as a [Resource.Failure]. (Kotlin, so Kotlin callers can suspend on it and Java
 * state machines call it with their continuation.)
 */
object NetworkCallHelper {
    /** Wraps [function1] in SafeApiCallSuspend and runs it on Dispatchers.IO. */
    @JvmStatic
    suspend fun <T : Any> callNetwork(function1: suspend () -> T): Resource<T> =
        withContext(Dispatchers.IO, SafeApiCallSuspend(function1, null))

    /** [ua.dorraren.mobile.app.data.network.safeApiCall] on the caller's dispatcher. */
    @JvmStatic
    suspend fun <T : Any> safeApiCall(block: suspend () -> T): Resource<T> =
        ua.dorraren.mobile.app.data.network.safeApiCall(block)
}
