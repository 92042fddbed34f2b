/*
 * Pops the stored fragment's navigation back stack each time the callback runs and returns Unit,
 * so it fits a Kotlin (Boolean) -> Unit parameter.
 */
package app.onboarding.address;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address.OnboardingNGChoiceAddressFragment;

/**
 * Callback of the address choice screen; the boolean argument is ignored.
 */
public final class AddressChoiceResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OnboardingNGChoiceAddressFragment fragment;

    public AddressChoiceResultHandler(OnboardingNGChoiceAddressFragment fragment) {
        // Arity 1 matches the single Boolean parameter that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean ignored) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
