package app.network.api

import annotations.a_2
import annotations.f_2
import annotations.o_2
import annotations.s_2
import ua.dorraren.mobile.app.data.network.model.AuthChallengeResult
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.IdentityInitRequest
import ua.dorraren.mobile.app.data.network.model.IdentityInitResponse
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.data.network.model.LoginResponse
import ua.dorraren.mobile.app.data.network.model.PassCreateOrChangeInitResponse
import ua.dorraren.mobile.app.data.network.model.UserRegistrationInitRequest

/**
 * An ApiService, so ServiceProvider.createApi builds it with AuthInterceptor and
 * TokenAuthenticator attached.
 */
interface AuthRegistrationApi : ApiService {

    @o_2("/external/bff/auth/service/user-registration/init/identity_by_cc")
    suspend fun initRegistrationByCardCode(
        @a_2 request: UserRegistrationInitRequest
    ): IdentityInitResponse

    /**
     * Same request type as initRegistrationByCardCode, but this route returns
     * PassCreateOrChangeInitResponse instead of IdentityInitResponse.
     */
    @o_2("/external/bff/auth/service/user-registration/init/identity_by_wb2")
    suspend fun initRegistrationByWb2(
        @a_2 request: UserRegistrationInitRequest
    ): PassCreateOrChangeInitResponse

    /**
     * Sits under the customer identification path, not auth, yet returns the same
     * IdentityInitResponse as the init calls.
     */
    @f_2("/external/bff/customer/identification/process/{processId}/verify")
    suspend fun verifyIdentification(
        @s_2("processId") processId: String
    ): IdentityInitResponse

    @o_2("/external/bff/auth/service/user-registration/{challengeId}/complete")
    suspend fun completeRegistration(
        @s_2("challengeId") challengeId: String,
        @a_2 request: LoginRequest
    ): DeviceRegistrationResult

    /**
     * identityType becomes a path segment as given, so the caller's string selects the server
     * route.
     */
    @o_2("/external/bff/auth/service/reset-password/init/{identityType}")
    suspend fun initPasswordResetIdentity(
        @s_2("identityType") identityType: String,
        @a_2 request: IdentityInitRequest
    ): IdentityInitResponse

    @o_2("/external/bff/auth/service/reset-password/{processId}/complete")
    suspend fun completePasswordReset(
        @s_2("processId") processId: String,
        @a_2 request: LoginRequest
    ): DeviceRegistrationResult

    @o_2("/external/bff/auth/service/change-password/init")
    suspend fun initPasswordChange(): PassCreateOrChangeInitResponse

    /**
     * Unlike the registration and reset completions, this returns LoginResponse rather than
     * DeviceRegistrationResult.
     */
    @o_2("/external/bff/auth/service/change-password/{challengeId}/complete")
    suspend fun completePasswordChange(
        @s_2("challengeId") challengeId: String,
        @a_2 request: LoginRequest
    ): LoginResponse

    @o_2("/external/bff/auth/challenge/authentication/{challengeId}")
    suspend fun completeAuthChallenge(
        @s_2("challengeId") challengeId: String,
        @a_2 request: LoginRequest
    ): AuthChallengeResult

    @o_2("/external/bff/auth/challenge/wb2-authentication/{challengeId}")
    suspend fun completeWb2AuthChallenge(
        @s_2("challengeId") challengeId: String,
        @a_2 request: LoginRequest
    ): AuthChallengeResult
}
