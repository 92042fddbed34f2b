/*
 * No-argument callback that pops the back stack found for the fragment, stopping at the deposits
 * tab.
 */
package app.deposit.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

import navigation.FragmentComponentLookup;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.deposit_open.otp.MiviRixOTPFragment;

public final class DepositOtpTabNavigation extends LambdaBase implements Function0<Unit> {
    public final MiviRixOTPFragment fragment;

    @Override
    public final Unit invoke() {
        // Passing false keeps tab_deposits itself on the stack, so it becomes the visible
        // destination.
        FragmentComponentLookup.find(fragment).popBackStack(R.id.tab_deposits, false);
        return Unit.INSTANCE;
    }

    public DepositOtpTabNavigation(MiviRixOTPFragment miviRixOTPFragment) {
        super(0);
        this.fragment = miviRixOTPFragment;
    }
}
