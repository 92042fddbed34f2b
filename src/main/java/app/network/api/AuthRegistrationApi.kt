/*
 * Declares the suspend Retrofit calls for registration, password reset, password change and auth
 * challenges. Registration, reset and change each pair an init call with a complete call whose
 * path carries a challengeId or processId; the two challenge calls have only a completion. All
 * five completion calls send a LoginRequest body. For these suspend functions Retrofit throws an
 * HttpException on a non-2xx response, so callers catch it rather than check a status.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ua.dorraren.mobile.app.data.network.model.AuthChallengeResult
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.IdentityInitRequest
import ua.dorraren.mobile.app.data.network.model.IdentityInitResponse
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.data.network.model.LoginResponse
import ua.dorraren.mobile.app.data.network.model.PassCreateOrChangeInitResponse
import ua.dorraren.mobile.app.data.network.model.UserRegistrationInitRequest

interface AuthRegistrationApi : ApiService {

    @POST("/external/bff/auth/service/user-registration/init/identity_by_cc")
    suspend fun initRegistrationByCardCode(
        @Body request: UserRegistrationInitRequest
    ): IdentityInitResponse

    @POST("/external/bff/auth/service/user-registration/init/identity_by_wb2")
    suspend fun initRegistrationByWb2(
        @Body request: UserRegistrationInitRequest
    ): PassCreateOrChangeInitResponse

    /**
     * This is the only GET here and the only route under /customer rather than /auth. It returns
     * the same IdentityInitResponse as initRegistrationByCardCode and initPasswordResetIdentity.
     */
    @GET("/external/bff/customer/identification/process/{processId}/verify")
    suspend fun verifyIdentification(
        @Path("processId") processId: String
    ): IdentityInitResponse

    @POST("/external/bff/auth/service/user-registration/{challengeId}/complete")
    suspend fun completeRegistration(
        @Path("challengeId") challengeId: String,
        @Body request: LoginRequest
    ): DeviceRegistrationResult

    /**
     * identityType becomes a path segment that Retrofit URL-encodes, so "x/y" ends the path with
     * /reset-password/init/x%2Fy and stays one segment.
     */
    @POST("/external/bff/auth/service/reset-password/init/{identityType}")
    suspend fun initPasswordResetIdentity(
        @Path("identityType") identityType: String,
        @Body request: IdentityInitRequest
    ): IdentityInitResponse

    @POST("/external/bff/auth/service/reset-password/{processId}/complete")
    suspend fun completePasswordReset(
        @Path("processId") processId: String,
        @Body request: LoginRequest
    ): DeviceRegistrationResult

    /**
     * It takes no parameters and no Body, so Retrofit posts an empty request body. It returns the
     * same PassCreateOrChangeInitResponse as initRegistrationByWb2.
     */
    @POST("/external/bff/auth/service/change-password/init")
    suspend fun initPasswordChange(): PassCreateOrChangeInitResponse

    /**
     * The registration and reset completions return DeviceRegistrationResult, but this one returns
     * LoginResponse.
     */
    @POST("/external/bff/auth/service/change-password/{challengeId}/complete")
    suspend fun completePasswordChange(
        @Path("challengeId") challengeId: String,
        @Body request: LoginRequest
    ): LoginResponse

    /**
     * This call and completeWb2AuthChallenge differ only in their path segment; both take
     * LoginRequest and return AuthChallengeResult.
     */
    @POST("/external/bff/auth/challenge/authentication/{challengeId}")
    suspend fun completeAuthChallenge(
        @Path("challengeId") challengeId: String,
        @Body request: LoginRequest
    ): AuthChallengeResult

    @POST("/external/bff/auth/challenge/wb2-authentication/{challengeId}")
    suspend fun completeWb2AuthChallenge(
        @Path("challengeId") challengeId: String,
        @Body request: LoginRequest
    ): AuthChallengeResult
}
