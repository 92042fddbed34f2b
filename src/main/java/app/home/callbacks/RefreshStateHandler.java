/*
 * Function reference to a HomeFragment method that takes a Boolean and sets the card pager's
 * pull-to-refresh spinner to the opposite value. When the fragment has no binding, it logs a
 * warning instead.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.logging.Logger2;
import app.ui.binding2.MainScreenHomeBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;
import strings.StringDecoder;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

public final class RefreshStateHandler extends FunctionReferenceImpl
        implements Function1
{
    public RefreshStateHandler(Object obj) {
        // The receiver given here is cast to HomeFragment on every call, so it must be a
        // HomeFragment.
        super(1, obj, HomeFragment.class, StringDecoder.decode(17096),
                StringDecoder.decode(17097), 0);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
        MainScreenHomeBinding binding = homeFragment.getBinding();
        if (binding == null) {
            Logger2.forest.warn(homeFragment + StringDecoder.decode(17098));
        } else {
            String decode = StringDecoder.decode(17099);
            Logger2.forest.debug(
                    decode + booleanValue);
            // The value is inverted: true stops the spinner and false shows it.
            binding.cardViewPagerSwipeRefreshLayout.setRefreshing(!booleanValue);
        }
        return Unit.INSTANCE;
    }
}
