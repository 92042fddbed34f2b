/*
 * A click callback bound to one country row. When it is invoked with the clicked view, it passes
 * the captured CountryEntity to the view holder's item-click function. That function is read from
 * the holder at click time, not when the callback is built, so a later replacement of the holder's
 * callback still takes effect.
 */
package app.countries;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.data.network.model.CountryEntity;

import functions.LambdaBase;

public final class CountryClickAction extends LambdaBase implements Function1 {
    public final CountryViewHolder owner;
    public final CountryEntity country;

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        this.owner.getOnItemClick().invoke(this.country);
        return Unit.INSTANCE;
    }

    public CountryClickAction(CountryViewHolder owner, CountryEntity country) {
        super(1);
        this.owner = owner;
        this.country = country;
    }
}
