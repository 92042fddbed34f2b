/*
 * Click handler for the city list that ignores the clicked view and pops the fragment's navigation
 * back stack, returning to the destination below it.
 */
package app.onboarding.address;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListCityFragment;

/**
 * Click handler of the city list screen.
 */
public final class CityListRefreshAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final OnboardingNGChoiceListCityFragment fragment;

    public CityListRefreshAction(OnboardingNGChoiceListCityFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // popBackStack returns false when nothing can be popped; the result is dropped here, so
        // such a click has no effect.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
