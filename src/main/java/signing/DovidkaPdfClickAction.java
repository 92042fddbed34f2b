/*
 * Click handler that asks the signing data fragment's view model to load the resource URL of type
 * DOVIDKA_FGVFO_PDF for the current process.
 */
package signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.network.model.ResourceUrlType;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment;

public final class DovidkaPdfClickAction extends Lambda implements Function1 {
    public final OnboardingNGSigningAppCustDataFragment fragment;

    public DovidkaPdfClickAction(OnboardingNGSigningAppCustDataFragment onboardingNGSigningAppCustDataFragment) {
        super(1);
        this.fragment = onboardingNGSigningAppCustDataFragment;
    }

    @Override
    public final Object invoke(Object view) {
        // The process id is fetched from the activity-level view model on each click, so it
        // follows any change made there, and the view argument is not used.
        this.fragment.getViewModel().loadResourceUrl(this.fragment.getActivityViewModel().getProcessId(), ResourceUrlType.DOVIDKA_FGVFO_PDF);
        return Unit.INSTANCE;
    }
}
