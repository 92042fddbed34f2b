package signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import reflection.KProperty;

import lambdas.LambdaBase;

import navigation.FragmentComponentLookup;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustSignFragment;

/**
 * The argument must be a Boolean, or the cast in invoke fails.
 */
public final class SignLoadingObserver extends LambdaBase implements Function1 {
    public final OnboardingNGSigningAppCustSignFragment fragment;

    public SignLoadingObserver(OnboardingNGSigningAppCustSignFragment onboardingNGSigningAppCustSignFragment) {
        super(1);
        this.fragment = onboardingNGSigningAppCustSignFragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        // Only true navigates up. False does nothing, and null throws when unboxed.
        if ((Boolean) isLoading) {
            KProperty<Object>[] delegatedProperties = OnboardingNGSigningAppCustSignFragment.delegatedProperties;
            FragmentComponentLookup.find(this.fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
