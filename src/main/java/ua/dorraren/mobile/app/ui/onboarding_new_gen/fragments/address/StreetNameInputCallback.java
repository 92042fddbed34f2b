/*
 * Receives the street-name text on each change and passes it unchanged to the dialog fragment's
 * updateNextButtonState, which decides the Next button's state; the callback itself returns Unit.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class StreetNameInputCallback extends Lambda implements Function1 {
    public final OnboardingNGEnterStreetNameDialogFragment fragment;

    public StreetNameInputCallback(OnboardingNGEnterStreetNameDialogFragment onboardingNGEnterStreetNameDialogFragment) {
        super(1);
        this.fragment = onboardingNGEnterStreetNameDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a CharSequence throws ClassCastException here; null is passed
        // through.
        CharSequence it = (CharSequence) obj;
        OnboardingNGEnterStreetNameDialogFragment onboardingNGEnterStreetNameDialogFragment = this.fragment;
        onboardingNGEnterStreetNameDialogFragment.updateNextButtonState(it);
        return Unit.INSTANCE;
    }
}
