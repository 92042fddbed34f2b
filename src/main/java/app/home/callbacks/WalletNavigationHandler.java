/*
 * Click callback that navigates from home to the wallet destination when the fragment has a
 * binding and is resumed. With no binding it logs a warning instead.
 */
package app.home.callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import kotlin.jvm.internal.Lambda;
import navigation.FragmentComponentLookup;
import kotlin.reflect.KProperty;
import ua.dorraren.mobile.app.pbu.R;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;
import strings.StringDecoder;

public final class WalletNavigationHandler extends Lambda implements Function1
{
    public final HomeFragment fragment;

    public WalletNavigationHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
        HomeFragment homeFragment = this.fragment;
        // With no binding nothing navigates, and the warning starts with the fragment's toString.
        // With a binding but not resumed, the click is dropped without logging.
        if (homeFragment.getBinding() == null) {
            Logger2.forest.warn(homeFragment + StringDecoder.decode(16552));
        } else if (homeFragment.isResumed()) {
            // Navigation runs only while the fragment is resumed.
            FragmentComponentLookup.findController(homeFragment).navigate(R.id.action_home_to_wallet, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
