/*
 * On true, restarts the OTP fragment's resend timer by cancelling and clearing any existing
 * resendTimer and then calling startResendTimer; false does nothing.
 */
package app.onboarding.benefits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.identification.by_contact_center.IdentificationByContactCenterOTPCheckFragment;

public final class OtpTimerCancelHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    public final IdentificationByContactCenterOTPCheckFragment fragment;

    @Override
    public final Object invoke(Object object) {
        // Unboxing a null argument throws NullPointerException.
        if (((Boolean) object).booleanValue()) {
            IdentificationByContactCenterOTPCheckFragment fragment = this.fragment;
            // The old timer is cancelled and cleared before startResendTimer so it stops ticking;
            // the null check skips this when none exists.
            if (fragment.resendTimer != null) {
                fragment.resendTimer.cancel();
                fragment.resendTimer = null;
            }
            fragment.startResendTimer();
        }
        return Unit.INSTANCE;
    }

    public OtpTimerCancelHandler(IdentificationByContactCenterOTPCheckFragment identificationByContactCenterOTPCheckFragment) {
        super(1);
        this.fragment = identificationByContactCenterOTPCheckFragment;
    }
}
