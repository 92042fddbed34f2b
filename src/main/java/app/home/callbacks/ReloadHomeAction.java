/*
 * No-argument callback that hides the home fragment's refresh indicators; ProductRefreshHandler
 * passes it to loadBalances.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

public final class ReloadHomeAction extends Lambda implements Function0
{
    public final HomeFragment fragment;

    public ReloadHomeAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
        // This runs on every call without checking the fragment's state; any checks are left to
        // hideRefreshIndicators.
        this.fragment.hideRefreshIndicators();
        return Unit.INSTANCE;
    }
}
