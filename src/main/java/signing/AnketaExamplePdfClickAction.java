/*
 * Click handler that asks the signing data fragment's view model to load the resource URL of type
 * ANKETA_EXAMPLE_PDF for the current process.
 */
package signing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import ua.dorraren.mobile.app.data.network.model.ResourceUrlType;
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment;

public final class AnketaExamplePdfClickAction extends Lambda implements Function1 {
    public final OnboardingNGSigningAppCustDataFragment fragment;

    public AnketaExamplePdfClickAction(OnboardingNGSigningAppCustDataFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The process id is read from the activity-level view model at click time, not stored
        // here, and the click argument is ignored.
        this.fragment.getViewModel().loadResourceUrl(this.fragment.getActivityViewModel().getProcessId(), ResourceUrlType.ANKETA_EXAMPLE_PDF);
        return Unit.INSTANCE;
    }
}
