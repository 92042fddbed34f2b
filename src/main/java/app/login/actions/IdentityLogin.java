/*
 * Callback that captures a username, an identity type and a login fragment, and when invoked hands
 * all three to the view model's passResetInit.
 */
package app.login.actions;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.network.model.IdentityType;
import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

public final class IdentityLogin extends Lambda implements Function0 {
    public final LoginActivityViewModel $viewModel;
    public final String $username;

    public final IdentityType $identityType;

    /**
     * Typed as Fragment, although the constructor only accepts a LoginPassFragment.
     */
    public final Fragment $fragment;

    public IdentityLogin(LoginActivityViewModel loginActivityViewModel, String str, IdentityType identityType, LoginPassFragment loginPassFragment) {
        super(0);
        this.$viewModel = loginActivityViewModel;
        this.$username = str;
        this.$identityType = identityType;
        this.$fragment = loginPassFragment;
    }

    @Override
    public final Object invoke() {
        // All three captured values are passed unchanged; the callback publishes nothing itself
        // and returns Unit.
        this.$viewModel.passResetInit(this.$username, this.$identityType, this.$fragment);
        return Unit.INSTANCE;
    }
}
