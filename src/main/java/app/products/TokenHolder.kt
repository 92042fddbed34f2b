/*
 * Runs the password change, reset and creation calls through NetworkCallHelper. Each call wraps a
 * continuation built from this holder, the challenge token and the request, and returns the
 * helper's Resource.
 */
package app.products

import androidx.fragment.app.s_2
import app.network.api.AuthRegistrationApi
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.data.network.model.LoginResponse

class TokenHolder(@JvmField val token: AuthRegistrationApi) : s_2() {
    // The password calls of the change/reset/registration flows, each run as a network call
    // (their bodies are the *PasswordCompleteContinuation classes).

    @Suppress("UNCHECKED_CAST")
    suspend fun changePassword(challengeToken: String, request: LoginRequest): Resource<LoginResponse> =
        NetworkCallHelper.callNetwork(ChangePasswordCompleteContinuation(this, challengeToken, request, null) as suspend () -> LoginResponse)

    /**
     * Unlike changePassword, a reset yields a DeviceRegistrationResult rather than a
     * LoginResponse.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun resetPassword(challengeToken: String, request: LoginRequest): Resource<DeviceRegistrationResult> =
        NetworkCallHelper.callNetwork(ResetPasswordCompleteContinuation(this, challengeToken, request, null) as suspend () -> DeviceRegistrationResult)

    /**
     * Shares resetPassword's result type. The unchecked cast gives the continuation the suspend
     * function type that callNetwork takes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun createPassword(challengeToken: String, request: LoginRequest): Resource<DeviceRegistrationResult> =
        NetworkCallHelper.callNetwork(CreatePasswordCompleteContinuation(this, challengeToken, request, null) as suspend () -> DeviceRegistrationResult)
}
