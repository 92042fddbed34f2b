/*
 * Handles clicks on the password screen, with the behaviour fixed by the action code given at
 * construction. Action 0 posts the value of passwordState.readThirdValue as a message event. Any
 * other code reads the password field and logs in. With stored credentials it calls model.login
 * with the bypass callbacks. Without them, it encrypts the login and password and launches
 * UserCreateSuspend with the registry callbacks.
 */
package login.hilt

import app.login.actions.BypassPasswordFailureHandler
import app.login.actions.BypassPasswordLogin
import app.login.actions.UserCreateSuspend
import app.login.actions.UserRegistryFailureHandler
import app.login.actions.UserRegistryLogin
import android.view.View
import androidx.lifecycle.viewModelScope
import app.arch.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.state.LoadingViewModel
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment

class LoginButtonListener(
    private val fragment: LoginPassFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) { when (action) {
        0 -> {
            fragment.viewModel.messageEvents.setValue(Event(fragment.passwordState.readThirdValue()))
        }

        else -> {
            val binding = fragment.binding
            // A missing binding only logs a warning, and no login is attempted.
            if (binding == null) {
                timber.log.Timber.w(fragment.toString() + strings.StringDecoder.decode(18848))
            } else {
                val passEditText = binding.passEditText
                val text: CharSequence? = passEditText.text
                // A null or empty field ends the click with no feedback.
                if (text != null && text.length != 0) {
                    val model = fragment.viewModel
                    val password = passEditText.text.toString()
                    val preferences = model.resourceProvider
                    if (preferences.hasCredentials()) {
                        // Failures go to BypassPasswordFailureHandler, which is given the entered
                        // password.
                        model.login(
                            password,
                            false,
                            onSuccess = BypassPasswordLogin(model, password) as () -> Unit,
                            onFailure = BypassPasswordFailureHandler(model, password)
                        )
                    } else {
                        val onSuccess = UserRegistryLogin(model, password) as () -> Unit
                        val onError = UserRegistryFailureHandler(model, password)
                        if (password.length != 0) {
                            // The login here comes from resourceProvider, not from passwordState
                            // as in the contact-center flow. It is encrypted together with the
                            // password before the request.
                            val login = preferences.readSeventhValue()
                            val encryptedObject = model.loginRequestFactory.createEncryptedData(login, password)
                            // Loading is shown before the launch, so the indicator is visible
                            // while UserCreateSuspend runs.
                            LoadingViewModel.showLoading(model)
                            model.viewModelScope.launch(
                                block = UserCreateSuspend(model, encryptedObject, false, false, onSuccess, onError, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
            }
        }
    } }
}
