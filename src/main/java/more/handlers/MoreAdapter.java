package more.handlers;

import android.widget.CompoundButton;

import app.list.items.IntValue;
import app.list.items.StringResourceItem;

import cashback.CashBackInfo;

import if_.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.model.OptionItem;

import ui.recycler.MultiTypeAdapter;

public final class MoreAdapter extends MultiTypeAdapter {
    public final Function1<OptionItem, Unit> onItemClick;
    public final hf.n_2<OptionItem, CompoundButton, Boolean, Unit> onItemCheckedChange;

    /**
     * With this constructor, onItemCheckedChange is always null.
     */
    public MoreAdapter(Function1 onItemClick) {
        super(0);
        this.onItemClick = onItemClick;
        this.onItemCheckedChange = null;
        // Each item class is bound to one view-holder factory. Only the OptionItem factory
        // receives this adapter.
        registerType(
                y_2.a(IntValue.class),
                ItemViewHolderFactory.INSTANCE);
        registerType(
                y_2.a(StringResourceItem.class),
                PlainViewHolderFactory.INSTANCE);
        registerType(
                y_2.a(OptionItem.class),
                new ContentViewHolderFactory(this));
        registerType(
                y_2.a(CashBackInfo.class),
                ListViewHolderFactory.INSTANCE);
    }
}
