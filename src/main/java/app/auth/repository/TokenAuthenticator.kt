/*
 * Answers an OkHttp authentication challenge by blocking the calling thread on a token refresh.
 * When the refresh succeeds with data, it returns the failed request rebuilt with one header set
 * to a decoded prefix plus the new access token. In every other case it returns null, which tells
 * OkHttp not to retry and to hand back the original response.
 */
package app.auth.repository

import app.logging.Logger2
import app.network.api.NetworkCallHelper
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ua.dorraren.mobile.app.data.network.Resource

class TokenAuthenticator(
    val repository: TokenRefresher
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            Logger2.log(strings.StringDecoder.decode(35891))
            val call = RefreshTokenCoroutine(repository, null)
            val networkResponse = NetworkCallHelper.callNetwork(call as suspend () -> Pair<String, String>)

            var urlRequest: Request? = null

            if (networkResponse is Resource.Success) {
                networkResponse.data?.let { data ->
                    Logger2.log(strings.StringDecoder.decode(35892))

                    // Only the first element of the pair is used here; the second is discarded.
                    val (newAccessToken, _) = data

                    urlRequest = response.request.newBuilder()
                        .header(strings.StringDecoder.decode(35894), StringBuilder(strings.StringDecoder.decode(35893)).append(newAccessToken).toString())
                        .build()
                }
            }

            return@runBlocking urlRequest
        }
    }
}
