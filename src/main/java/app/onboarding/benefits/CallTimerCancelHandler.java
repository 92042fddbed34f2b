/*
 * On true, restarts the call fragment's countdown by cancelling and clearing any existing
 * countdownTimer and then calling startCountdown; false does nothing.
 */
package app.onboarding.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterCallFragment;

public final class CallTimerCancelHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final IdentificationByContactCenterCallFragment fragment;

    @Override
    public final Object invoke(Object object) {
        // Unboxing a null argument throws NullPointerException.
        if (((Boolean) object).booleanValue()) {
            IdentificationByContactCenterCallFragment fragment = this.fragment;
            // The old timer is cancelled and cleared before startCountdown so it stops ticking;
            // the null check skips this when none exists.
            if (fragment.countdownTimer != null) {
                fragment.countdownTimer.cancel();
                fragment.countdownTimer = null;
            }
            fragment.startCountdown();
        }
        return Unit.INSTANCE;
    }

    public CallTimerCancelHandler(IdentificationByContactCenterCallFragment identificationByContactCenterCallFragment) {
        super(1);
        this.fragment = identificationByContactCenterCallFragment;
    }
}
