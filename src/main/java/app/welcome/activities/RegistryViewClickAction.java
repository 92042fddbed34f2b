package app.welcome.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reflect.KProperty;

import lambdas.LambdaBase;

import ua.dorraren.mobile.app.ui.welcome.RegistryActivity;

/**
 * Click handler. It ignores its argument and sends the current session data to the view model's
 * intent channel.
 */
public final class RegistryViewClickAction extends LambdaBase implements Function1 {
    public final RegistryActivity activity;

    public RegistryViewClickAction(RegistryActivity registryActivity) {
        super(1);
        this.activity = registryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        KProperty<Object>[] properties = RegistryActivity.$$delegatedProperties;
        this.activity.getViewModel().intent.send(this.activity.getSession().getData());
        return Unit.INSTANCE;
    }
}
