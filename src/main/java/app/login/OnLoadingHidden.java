/*
 * Callback that calls confirmLogout(false) on the held LoginActivity for every value it receives.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ua.dorraren.mobile.app.ui.login.LoginActivity;

public final class OnLoadingHidden extends Lambda implements Function1 {
    public final LoginActivity activity;

    public OnLoadingHidden(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        LoginActivity loginActivity = this.activity;
        // The Boolean is never read, so null, false and true all lead to confirmLogout(false);
        // only a non-Boolean argument fails, at the cast.
        loginActivity.confirmLogout(false);
        return Unit.INSTANCE;
    }
}
