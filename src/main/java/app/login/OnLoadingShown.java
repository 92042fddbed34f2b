/*
 * Callback that calls confirmLogout(true) on the held LoginActivity only when it receives true.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.login.LoginActivity;

public final class OnLoadingShown extends Lambda implements Function1 {
    public final LoginActivity activity;

    public OnLoadingShown(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unlike OnBooleanResult this has no null check: a null value throws NullPointerException
        // on unboxing, and false does nothing.
        if (bool.booleanValue()) {
            LoginActivity loginActivity = this.activity;
            loginActivity.confirmLogout(true);
        }
        return Unit.INSTANCE;
    }
}
