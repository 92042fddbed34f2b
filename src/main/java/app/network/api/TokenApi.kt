package app.network.api

import annotations.a_2
import annotations.o_2
import ua.dorraren.mobile.app.data.network.model.TokenRequest
import ua.dorraren.mobile.app.data.network.model.TokenResponse

interface TokenApi : BaseApi {
    /**
     * Takes only the body; there is no Authorization header parameter here.
     */
    @o_2("/external/bff/auth/token")
    suspend fun requestToken(
        @a_2 request: TokenRequest,
    ): TokenResponse
}
