/*
 * A multi-type list adapter for the More screen. The constructor maps four item classes to their
 * view holder factories. IntValue and StringResourceItem use shared singleton factories,
 * CashBackInfo uses another, and OptionItem uses a factory built with this adapter. Items of any
 * unregistered class have no factory from this constructor.
 */
package more.handlers;

import android.widget.CompoundButton;

import app.list.items.IntValue;
import app.list.items.StringResourceItem;

import cashback.CashBackInfo;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.model.OptionItem;

import ui.recycler.MultiTypeAdapter;

public final class MoreAdapter extends MultiTypeAdapter {
    public final Function1<OptionItem, Unit> onItemClick;
    /**
     * This constructor always leaves the field null; only onItemClick is supplied.
     */
    public final kotlin.jvm.functions.Function3<OptionItem, CompoundButton, Boolean, Unit> onItemCheckedChange;

    public MoreAdapter(Function1 onItemClick) {
        super(0);
        this.onItemClick = onItemClick;
        this.onItemCheckedChange = null;
        registerType(
                Reflection.getOrCreateKotlinClass(IntValue.class),
                ItemViewHolderFactory.INSTANCE);
        registerType(
                Reflection.getOrCreateKotlinClass(StringResourceItem.class),
                PlainViewHolderFactory.INSTANCE);
        // This factory receives the adapter itself, unlike the singleton factories, so its holders
        // can reach the adapter's fields.
        registerType(
                Reflection.getOrCreateKotlinClass(OptionItem.class),
                new ContentViewHolderFactory(this));
        registerType(
                Reflection.getOrCreateKotlinClass(CashBackInfo.class),
                ListViewHolderFactory.INSTANCE);
    }
}
