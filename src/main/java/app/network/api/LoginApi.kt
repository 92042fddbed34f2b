package app.network.api

import annotations.a_2
import annotations.i_2
import annotations.o_2
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.data.network.model.LoginResponse
import ua.dorraren.mobile.app.data.network.model.OTPChallengeRequest
import ua.dorraren.mobile.app.data.network.model.OTPChallengeResponse
import ua.dorraren.mobile.app.data.network.model.TokenWalkinRequest
import ua.dorraren.mobile.app.data.network.model.TokenWalkinResponse

/**
 * As a BaseApi this can come from ApiFactory.createService, whose client adds no interceptor, so
 * Authorization is passed per call.
 */
interface LoginApi : BaseApi {

    @o_2("/external/bff/auth/token/walkin")
    suspend fun requestWalkinToken(
        @i_2("Authorization") authorization: String,
        @a_2 request: TokenWalkinRequest,
    ): TokenWalkinResponse

    /**
     * Login takes no Authorization header, unlike the walk-in and OTP calls.
     */
    @o_2("/external/bff/auth/login")
    suspend fun login(
        @a_2 request: LoginRequest,
    ): LoginResponse

    @o_2("/external/bff/auth/challenge/otp")
    suspend fun requestOtpChallenge(
        @i_2("Authorization") authorization: String,
        @a_2 request: OTPChallengeRequest,
    ): OTPChallengeResponse
}
