/*
 * Callback that receives a new product list and submits it to the fragment's card pager adapter,
 * together with an ItemAdapter completion built from the pager's current page.
 */
package app.home.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding2.MainScreenHomeBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment;

public final class ProductListHandler extends Lambda implements Function1
{
    public final MainScreenHomeBinding binding;

    public final HomeFragment fragment;

    public ProductListHandler(MainScreenHomeBinding mainScreenHomeBinding, HomeFragment homeFragment) {
        super(1);
        this.binding = mainScreenHomeBinding;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        KProperty<Object>[] kPropertyArr = HomeFragment.delegatedProperties;
        // The argument must be a List; it is handed to the adapter as received.
        List list = (List) obj;
        MainScreenHomeBinding mainScreenHomeBinding = this.binding;
        // The page is read before submitting, since applying the list can change it. For example,
        // page 2 is captured here and given to ItemAdapter along with the binding.
        int currentItem = mainScreenHomeBinding.cardViewPager.getCurrentItem();
        HomeFragment homeFragment = this.fragment;
        // Keep the pager position once the new list is applied.
        homeFragment.getCardPagerAdapter().submitList(list, new ItemAdapter(homeFragment, currentItem, mainScreenHomeBinding));
        return Unit.INSTANCE;
    }
}
