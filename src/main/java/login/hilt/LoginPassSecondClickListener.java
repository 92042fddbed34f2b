/*
 * Kotlin one-argument function object. Each call ignores its argument and sets the loading state
 * of the fragment's view model to true.
 */
package login.hilt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.login.fragments.LoginPassFragment;

public final class LoginPassSecondClickListener extends Lambda implements Function1 {
    public final LoginPassFragment fragment;

    public LoginPassSecondClickListener(LoginPassFragment loginPassFragment) {
        super(1);
        this.fragment = loginPassFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        LoginPassFragment loginPassFragment = this.fragment;
        loginPassFragment.getViewModel().getLoadingState().setValue(Boolean.TRUE);
        // Function1 requires a return value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
