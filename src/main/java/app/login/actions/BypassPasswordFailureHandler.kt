/*
 * Turns a failed password login into a LoginResult with success false, status BYPASSWORD, the
 * failure, and the possibly null user name as its message, then sets it as the view model's
 * loginResult value.
 */
package app.login.actions

import auth.AuthMethod
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.login.model.LoginResult
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel

class BypassPasswordFailureHandler(
    val viewModel: LoginActivityViewModel,
    val userName: String?,
) : (Resource.Failure) -> Unit {
    override fun invoke(result: Resource.Failure) {
        viewModel.loginResult.value = LoginResult(
            success = false,
            message = userName,
            status = AuthMethod.BYPASSWORD,
            failure = result
        )
    }
}
