/*
 * Click callback that asks the waiting fragment's view model to open the deep link that the view
 * model itself provides.
 */
package app.onboarding.injection;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification.OnboardingNGWaitingDiiaFragment;

public final class WaitingDiiaViewClickAction extends Lambda implements Function1 {
    public final OnboardingNGWaitingDiiaFragment fragment;

    public WaitingDiiaViewClickAction(OnboardingNGWaitingDiiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object clickedView) {
        // The argument is cast to View, so a non-View argument throws ClassCastException; null
        // passes the cast.
        View clickedView2 = (View) clickedView;
        // Reads the deep link from the view model and passes it straight back to openDiia.
        this.fragment.getViewModel().openDiia(this.fragment.getViewModel().getDiiaDeepLink());
        return Unit.INSTANCE;
    }
}
