/*
 * No-argument callback that starts the waiting fragment's countdown by calling its startCountdown
 * method, then returns Unit.
 */
package app.onboarding.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment;

public final class WaitingDiiaCompleteAction extends Lambda implements Function0 {
    public final OnboardingNGWaitingDiiaFragment fragment;

    public WaitingDiiaCompleteAction(OnboardingNGWaitingDiiaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs on each invoke, always on the fragment captured at construction.
        fragment.startCountdown();
        return Unit.INSTANCE;
    }
}
