/*
 * Adapts the user-creation password fragment to a Kotlin one-argument function. Every call,
 * whatever map it carries, ends in updateValidationViews on that fragment and returns Unit.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Refreshes the fragment's validation views each time it is invoked with a new map.
 */

public final class UserCreationPassCallback extends Lambda implements Function1 {
    public final OnboardingNGUserCreationPassFragment fragment;

    public UserCreationPassCallback(OnboardingNGUserCreationPassFragment onboardingNGUserCreationPassFragment) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes a single argument.
        super(1);
        this.fragment = onboardingNGUserCreationPassFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map errors = (Map) obj;
        this.fragment.updateValidationViews();
        return Unit.INSTANCE;
    }
}
