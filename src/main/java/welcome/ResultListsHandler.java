/*
 * Distributes one AdvItemLists value across three adapters, primary items to the first, secondary
 * to the second and tertiary to the third; it works both as a Kotlin function and as a LiveData
 * observer.
 */
package welcome;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import advertising.model.AdvItemLists;

public final class ResultListsHandler extends kotlin.jvm.internal.Lambda implements Function1, androidx.lifecycle.Observer<AdvItemLists> {
    public final AdvertisementDelegate firstAdapter;
    public final AdvertisementDelegate secondAdapter;
    public final AdvertisementDelegate thirdAdapter;

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object obj) {
        invoke((AdvItemLists) obj);
        return Unit.INSTANCE;
    }

    public void invoke(AdvItemLists advItemLists) {
        // A null argument throws NullPointerException here, before any adapter is touched.
        List primaryItems = advItemLists.getPrimaryItems();
        this.firstAdapter.submitList(primaryItems);
        // Updates run in order, so if a later call throws, the earlier adapters already hold their
        // new lists.
        this.secondAdapter.submitList((List) advItemLists.getSecondaryItems());
        this.thirdAdapter.submitList((List) advItemLists.getTertiaryItems());
    }

    /** The same update, as the observer of the view model's advertising lists. */
    @Override
    public void onChanged(AdvItemLists advItemLists) {
        invoke(advItemLists);
    }

    public ResultListsHandler(AdvertisementDelegate firstAdapter, AdvertisementDelegate secondAdapter, AdvertisementDelegate thirdAdapter) {
        super(1);
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
        this.thirdAdapter = thirdAdapter;
    }
}
