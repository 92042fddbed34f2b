/*
 * Receives a Boolean result from the waiting screen; on true it pops the stored fragment's back
 * stack down to the deposits tab, and on false it does nothing.
 */
package app.talvebex;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment;

public final class NavigateToDepositsTab extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MiviRixWaitingFragment fragment;

    public NavigateToDepositsTab(MiviRixWaitingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean success) {
        // Unboxing means a null argument throws NullPointerException here.
        if (success) {
            // With inclusive false, every destination above tab_deposits is popped and
            // tab_deposits stays on top.
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack(R.id.tab_deposits, false);
        }
        return Unit.INSTANCE;
    }
}
