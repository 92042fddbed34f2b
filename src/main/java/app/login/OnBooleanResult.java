package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.login.LoginActivity;

/**
 * Only a non-null true shows the progress dialog (as bindLoadingState does); null and false are ignored without error.
 */
public final class OnBooleanResult extends Lambda implements Function1 {
    public final LoginActivity activity;

    public OnBooleanResult(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool != null && bool.booleanValue()) {
            app.ui.util.DialogUtilsKt.showProgressDialog(this.activity, true, false);
        }
        return Unit.INSTANCE;
    }
}
