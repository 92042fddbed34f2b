/*
 * Callback that publishes a successful login for the captured username, marked with
 * AuthMethod.BYUSERREGISTRY, to the view model's loginResult.
 */
package app.login.actions;

import auth.AuthMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.login.model.LoginResult;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

public final class UserRegistryLogin extends Lambda implements Function0 {
    public final LoginActivityViewModel $viewModel;
    public final String $username;

    public UserRegistryLogin(LoginActivityViewModel loginActivityViewModel, String str) {
        super(0);
        this.$viewModel = loginActivityViewModel;
        this.$username = str;
    }

    @Override
    public final Object invoke() {
        // Built the same way as the password result except for the auth method; the third and
        // fifth fields stay null.
        this.$viewModel.loginResult.setValue(new LoginResult(true, this.$username, null, AuthMethod.BYUSERREGISTRY, null));
        return Unit.INSTANCE;
    }
}
