/*
 * Declares the suspend Retrofit calls for walk-in tokens, login and OTP challenges. It extends
 * BaseApi, the bound that ApiFactory.createService accepts.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.data.network.model.LoginResponse
import ua.dorraren.mobile.app.data.network.model.OTPChallengeRequest
import ua.dorraren.mobile.app.data.network.model.OTPChallengeResponse
import ua.dorraren.mobile.app.data.network.model.TokenWalkinRequest
import ua.dorraren.mobile.app.data.network.model.TokenWalkinResponse

interface LoginApi : BaseApi {

    /**
     * The caller passes the complete Authorization header value here, as with requestOtpChallenge;
     * login takes no such parameter.
     */
    @POST("/external/bff/auth/token/walkin")
    suspend fun requestWalkinToken(
        @Header("Authorization") authorization: String,
        @Body request: TokenWalkinRequest,
    ): TokenWalkinResponse

    @POST("/external/bff/auth/login")
    suspend fun login(
        @Body request: LoginRequest,
    ): LoginResponse

    @POST("/external/bff/auth/challenge/otp")
    suspend fun requestOtpChallenge(
        @Header("Authorization") authorization: String,
        @Body request: OTPChallengeRequest,
    ): OTPChallengeResponse
}
