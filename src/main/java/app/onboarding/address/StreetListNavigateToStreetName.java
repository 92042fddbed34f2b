/*
 * On each click it ignores the view and asks the stored fragment's NavController to perform the
 * action from the street list to the manual street name entry, passing no arguments, navigation
 * options or extras.
 */
package app.onboarding.address;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceListStreetFragment;

/**
 * Click handler that navigates from the street list to entering the
 * street name.
 */
public final class StreetListNavigateToStreetName extends Lambda<Unit> implements Function1<View, Unit> {
    public final OnboardingNGChoiceListStreetFragment fragment;

    public StreetListNavigateToStreetName(OnboardingNGChoiceListStreetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // findNavController needs the fragment to still sit inside a navigation host when the
        // click arrives; otherwise it throws IllegalStateException.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.action_onboardingNGChoiceListStreet_to_onboardingNGEnterStreetName,
                null,
                null,
                null);
        return Unit.INSTANCE;
    }
}
