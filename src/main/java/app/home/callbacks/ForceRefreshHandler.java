/*
 * One-argument callback: on Boolean true it logs a debug line and asks the home view model to
 * reload the product list, and on false it does nothing.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import strings.StringDecoder;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

public final class ForceRefreshHandler extends Lambda implements Function1
{
    public final HomeFragment fragment;

    public ForceRefreshHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        if (((Boolean) obj).booleanValue()) {
            Logger2.TreeForest treeForest = Logger2.forest;
            Object[] objArr = new Object[0];
            treeForest.debug(StringDecoder.decode(15416)
                    , objArr);
            KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
            this.fragment.getViewModel().refreshProductsList(true, true);
        }
        return Unit.INSTANCE;
    }
}
