/*
 * A one-argument Kotlin function object that pops the top entry from the back stack of the country
 * choice fragment's parent fragment manager. The view argument is cast but not otherwise used.
 */
package app.countries;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.LambdaBase;

public final class ComponentClickAction extends LambdaBase implements Function1 {
    public final CountryChoiceFragment component;

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        this.component.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }

    public ComponentClickAction(CountryChoiceFragment component) {
        // Arity 1 matches Function1.
        super(1);
        this.component = component;
    }
}
