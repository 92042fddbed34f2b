/*
 * On each click it ignores the view, looks up the NavController that hosts the stored fragment and
 * fires the action to the city list with no arguments, options or extras.
 */
package app.onboarding.address;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment;

/**
 * Click handler that navigates from the address choice screen to the
 * city list.
 */
public final class ChoiceAddressNavigateToCity extends Lambda<Unit> implements Function1<View, Unit> {
    public final OnboardingNGChoiceAddressFragment fragment;

    public ChoiceAddressNavigateToCity(OnboardingNGChoiceAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // The lookup walks up from the fragment to its navigation host, so a click must arrive
        // while the fragment is still inside one, or findNavController throws
        // IllegalStateException.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
            .navigate(
                R.id.action_onboardingChoiceAddress_to_onboardingChoiceListCity,
                null,
                null,
                null);
        return Unit.INSTANCE;
    }
}
