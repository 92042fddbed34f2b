/*
 * Runs a token refresh through the network helper and ignores success; on failure it logs the
 * result and hands it to every listener in the observer's registry.
 */
package app.auth.repository

import app.logging.Logger2
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.repository.auth.RefreshTokenObserver

suspend fun refreshOnResume(refreshObserver: RefreshTokenObserver) {
    val useCase = refreshObserver.tokenRefresher
    // The cast lets the helper run the refresh as a suspend call that returns the token pair.
    val response = NetworkCallHelper.callNetwork(RefreshTokenCoroutine(useCase, null) as suspend () -> Pair<String, String>)

    if (response is Resource.Failure) {
        notifyFailure(response, refreshObserver.observerRegistry)
    }
}

private fun notifyFailure(failure: Resource.Failure, router: RefreshObserverRegistry) {
    Logger2.log(StringBuilder(strings.StringDecoder.decode(6008)).append(failure).toString())
    router.observers.forEach { entry -> entry.value.onFailure(failure) }
}
