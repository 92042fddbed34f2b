/*
 * Ignores its argument and sets the view model's screen title to the session's readThirdValue
 * result, returning Unit.
 */
package app.welcome.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

public final class RegistryViewClickAction extends Lambda implements Function1 {
    public final RegistryActivity activity;

    public RegistryViewClickAction(RegistryActivity registryActivity) {
        super(1);
        this.activity = registryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.getViewModel().getScreenTitle().setValue(this.activity.getSession().readThirdValue());
        return Unit.INSTANCE;
    }
}
