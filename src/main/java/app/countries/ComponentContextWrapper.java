/*
 * A swipe gesture touch listener built on the fragment's Hilt FragmentContextWrapper. It also
 * keeps a reference to the country choice fragment it was created for.
 */
package app.countries;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.payment.sep.SwipeGestureTouchListener;

public final class ComponentContextWrapper extends SwipeGestureTouchListener {
    public final CountryChoiceFragment component;

    public ComponentContextWrapper(CountryChoiceFragment component,
                                   ViewComponentManager.FragmentContextWrapper contextWrapper) {
        super(contextWrapper);
        this.component = component;
    }
}
