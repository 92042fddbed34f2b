/*
 * Starts a contact-center login from the password fragment. It reads the login from passwordState.
 * When credentials exist, it launches InitTokenWalkinSuspend in the view model scope with
 * IdentityLogin as its follow-up. Otherwise it starts a password reset through passResetInit with
 * the same login and identity type.
 */
package login.hilt

import app.login.actions.IdentityLogin
import app.login.actions.InitTokenWalkinSuspend
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.model.IdentityType
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment

class ContactCenterLoginHandler(
    private val fragment: LoginPassFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val model = fragment.viewModel
        val login = fragment.passwordState.readSeventhValue()
        val type = IdentityType.IDENTITY_BY_CONTACT_CENTER
        if (model.resourceProvider.hasCredentials()) {
            val identityLogin = IdentityLogin(model, login, type, fragment)
            model.viewModelScope.launch(block = InitTokenWalkinSuspend(model, identityLogin as () -> Unit, null) as suspend CoroutineScope.() -> Unit)
        } else {
            model.passResetInit(login, type, fragment)
        }
    }
}
