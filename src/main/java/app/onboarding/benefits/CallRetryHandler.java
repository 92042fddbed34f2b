package app.onboarding.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment;

/**
 * Takes a Boolean: true calls m() on the result of androidx.navigation.fragment.NavHostFragment.a for the fragment, false does nothing,
 * and a null throws.
 */
public final class CallRetryHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final IdentificationByContactCenterCallFragment fragment;

    @Override
    public final Object invoke(Object object) {
        if (((Boolean) object).booleanValue()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }

    public CallRetryHandler(IdentificationByContactCenterCallFragment identificationByContactCenterCallFragment) {
        super(1);
        this.fragment = identificationByContactCenterCallFragment;
    }
}
