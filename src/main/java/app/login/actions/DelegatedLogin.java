/*
 * Callback that starts a view model login and passes it further callbacks bound to the same view
 * model.
 */
package app.login.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;
import strings.StringDecoder;

public final class DelegatedLogin extends Lambda implements Function0 {
    public final LoginActivityViewModel $viewModel;

    public DelegatedLogin(LoginActivityViewModel loginActivityViewModel) {
        super(0);
        this.$viewModel = loginActivityViewModel;
    }

    @Override
    public final Object invoke() {
        LoginActivityViewModel loginActivityViewModel = this.$viewModel;
        // Passes true as the second argument, followed by a BiometricLogin, which publishes a
        // biometric login result when run, and a failure handler.
        loginActivityViewModel.login(StringDecoder.decode(12534), true, new BiometricLogin(loginActivityViewModel), new BiometricFailureHandler(this.$viewModel));
        return Unit.INSTANCE;
    }
}
