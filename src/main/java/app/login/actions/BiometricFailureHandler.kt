/*
 * Turns a failed biometric login into a LoginResult with success false, status BYBIO and the
 * failure, and sets it as the view model's loginResult value.
 */
package app.login.actions

import auth.AuthMethod
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.login.model.LoginResult
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel

class BiometricFailureHandler(
    val viewModel: LoginActivityViewModel,
) : (Resource.Failure) -> Unit {
    override fun invoke(result: Resource.Failure) {
        viewModel.loginResult.value = LoginResult(
            success = false,
            status = AuthMethod.BYBIO,
            failure = result
        )
    }
}
