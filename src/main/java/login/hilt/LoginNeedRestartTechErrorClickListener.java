/*
 * Kotlin one-argument function object. When invoked, it ignores its argument and sets a new Event
 * holding true on the toggle events of the fragment's view model. Each call creates a fresh Event
 * object.
 */
package login.hilt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.arch.event.Event;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.login.fragments.LoginNeedRestartTechErrorFragment;
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel;

public final class LoginNeedRestartTechErrorClickListener extends Lambda implements Function1 {
    public final LoginNeedRestartTechErrorFragment fragment;

    public LoginNeedRestartTechErrorClickListener(LoginNeedRestartTechErrorFragment loginNeedRestartTechErrorFragment) {
        // Arity 1 matches the Function1 contract.
        super(1);
        this.fragment = loginNeedRestartTechErrorFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        LoginNeedRestartTechErrorFragment loginNeedRestartTechErrorFragment = this.fragment;
        loginNeedRestartTechErrorFragment.getViewModel().getToggleEvents().setValue(new Event<>(Boolean.TRUE));
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
