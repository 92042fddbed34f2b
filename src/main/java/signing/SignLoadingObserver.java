/*
 * Callback holding the signature fragment that moves one step up its navigation graph on true and
 * leaves navigation alone on false.
 */
package signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustSignFragment;

public final class SignLoadingObserver extends Lambda implements Function1 {
    public final OnboardingNGSigningAppCustSignFragment fragment;

    public SignLoadingObserver(OnboardingNGSigningAppCustSignFragment onboardingNGSigningAppCustSignFragment) {
        super(1);
        this.fragment = onboardingNGSigningAppCustSignFragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        // The value must be a non-null Boolean, because the cast and the unboxing throw on
        // anything else.
        if ((Boolean) isLoading) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
