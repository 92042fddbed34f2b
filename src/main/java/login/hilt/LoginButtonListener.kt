package login.hilt

import app.login.actions.BypassPasswordFailureHandler
import app.login.actions.BypassPasswordLogin
import app.login.actions.UserCreateSuspend
import app.login.actions.UserRegistryFailureHandler
import app.login.actions.UserRegistryLogin
import android.view.View
import androidx.lifecycle.viewModelScope
import app.arch.event.Event
import kotlinx.coroutines.launch
import loading.LoadingHelper
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment

/**
 * Click listener for the login screen. An action of 0 posts the phone number from passwordState as
 * an event. Any other value submits the password field.
 */
class LoginButtonListener(
    private val fragment: LoginPassFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (action) {
        0 -> {
            fragment.viewModel.messageEvents.j(Event(fragment.passwordState.readPhone()))
        }

        else -> {
            val binding = fragment.binding
            // With no binding the click is only logged, and nothing is submitted.
            if (binding == null) {
                timber.log.Timber.a.h(fragment.toString() + strings.StringDecoder.decode(18848))
            } else {
                val passEditText = binding.passEditText
                val text: CharSequence? = passEditText.text
                // A null or empty field does nothing: no request is made and no loading is shown.
                if (text != null && text.length != 0) {
                    val model = fragment.viewModel
                    val password = passEditText.text.toString()
                    val preferences = model.preferences
                    // In bypass mode the raw password goes to bypassLogin. Otherwise the stored
                    // login and the password are encrypted together before the request.
                    if (preferences.isBypassEnabled()) {
                        model.bypassLogin(
                            password,
                            false,
                            onSuccess = BypassPasswordLogin(model, password),
                            onError = BypassPasswordFailureHandler(model, password)
                        )
                    } else {
                        val onSuccess = UserRegistryLogin(model, password)
                        val onError = UserRegistryFailureHandler(model, password)
                        if (password.length != 0) {
                            val login = preferences.readLogin()
                            val encryptedObject = model.encryptor.encrypt(login, password)
                            // Loading is shown only on this path, just before the coroutine is
                            // launched.
                            LoadingHelper.showLoading(model)
                            model.viewModelScope.launch(
                                block = UserCreateSuspend(model, encryptedObject, false, false, onSuccess, onError, null)
                            )
                        }
                    }
                }
            }
        }
    }
}
