/*
 * Callback that, when run, publishes a successful login result marked as biometric to the view
 * model's loginResult LiveData and returns Unit.
 */
package app.login.actions;

import auth.AuthMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.login.model.LoginResult;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

public final class BiometricLogin extends Lambda implements Function0 {
    public final LoginActivityViewModel $viewModel;

    public BiometricLogin(LoginActivityViewModel loginActivityViewModel) {
        super(0);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final Object invoke() {
        // Only the success flag and AuthMethod.BYBIO are set; the other result fields stay null.
        this.$viewModel.loginResult.setValue(new LoginResult(true, null, null, AuthMethod.BYBIO, null));
        return Unit.INSTANCE;
    }
}
