/*
 * Declares one suspend POST that exchanges a TokenRequest for a TokenResponse, with no
 * Authorization header parameter.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.data.network.model.TokenResponse

interface TokenApi : BaseApi {
    @POST("/external/bff/auth/token")
    suspend fun requestToken(
        @Body request: TokenRequest,
    ): TokenResponse
}
