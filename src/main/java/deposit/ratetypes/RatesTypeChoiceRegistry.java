/*
 * Recycler adapter for the rate-type choice list: the constructor registers one holder factory for
 * IntValue items and one for RatesTypeChoiceModel items, and stores the selection handler as
 * onTypeSelected.
 */
package deposit.ratetypes;

import kotlin.jvm.internal.Reflection;

import app.list.items.IntValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel;

import ui.recycler.MultiTypeAdapter;

public final class RatesTypeChoiceRegistry extends MultiTypeAdapter {

    public final Function1<RatesTypeChoiceModel, Unit> onTypeSelected;

    public RatesTypeChoiceRegistry(RatesTypeSelectionHandler ratesTypeSelectionHandler) {
        super(0);
        this.onTypeSelected = ratesTypeSelectionHandler;
        registerType(Reflection.getOrCreateKotlinClass(IntValue.class), ViewHolderFactory.INSTANCE);
        // The choice factory is given this adapter, which holds onTypeSelected.
        registerType(Reflection.getOrCreateKotlinClass(RatesTypeChoiceModel.class), new RatesTypeHolderFactory(this));
    }
}
