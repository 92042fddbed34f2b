/*
 * Multi-type list adapter for the product details screen. The init block maps each list item class
 * to a view holder factory, and every holder that takes a click callback forwards it to the single
 * ProductDetailsListener supplied by the caller. Because registration runs in the constructor,
 * every type is known before any item is bound.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import android.view.View
import app.productdetails.ProductCardBinder
import app.ui.holder.ActionButtonViewHolder
import app.ui.holder.OptionItemViewHolder
import app.ui.holder.ProductDetailsViewHolder
import app.ui.holder.ProductImageViewHolder
import app.ui.holder.SimpleTextViewHolder
import app.ui.holder.SpacerViewHolder
import app.ui.holder.StyledRowViewHolder
import app.list.items.InstrumentItem as ActionItem
import app.list.items.EmptyItem
import app.list.items.IntValue
import app.list.items.ListItem
import app.list.items.NamedValue
import app.list.items.StringResourceItem
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.ui.model.OptionItem
import home.wallet.InstrumentCardHolder
import home.wallet.InstrumentItem

class ProductDetailsAdapter(
    val store: ProductCardBinder,
    val listener: ProductDetailsListener
) : MultiTypeAdapter() {

    init {
        registerType(IntValue::class, ::SpacerViewHolder)
        registerType(StringResourceItem::class, ::SimpleTextViewHolder)
        registerType(ListItem::class, ::StyledRowViewHolder)

        registerType(OptionItem::class) { parent ->
            OptionItemViewHolder(parent, {
                listener.onOptionClick(it)
            })
        }

        registerType(EmptyItem::class) { parent ->
            ActionButtonViewHolder(parent, { view, item ->
                listener.onItemClick(view, item)
            })
        }

        // ActionItem is the alias for app.list.items.InstrumentItem. That is a different class
        // from the home.wallet.InstrumentItem registered below, so the two map to different
        // holders and different listener methods.
        registerType(ActionItem::class) { parent ->
            ProductDetailsViewHolder(parent, { view, item ->
                listener.onActionClick(view, item)
            })
        }

        // Of the shown holders, only this one receives the store. Its click delivers the
        // Instrument itself, not the list item.
        registerType(InstrumentItem::class) { parent ->
            InstrumentCardHolder(parent, store, { view, instrument ->
                listener.onInstrumentClick(view, instrument)
            })
        }

        registerType(NamedValue::class) { parent ->
            ProductImageViewHolder(parent, {
                listener.onBannerClick(it)
            })
        }
    }

    /**
     * Each method matches the click callback of one registered holder type. The spacer, text and
     * styled row holders take no callback.
     */
    interface ProductDetailsListener {
        fun onActionClick(view: View, item: ActionItem)
        fun onItemClick(view: View, item: EmptyItem)
        fun onOptionClick(item: OptionItem)
        fun onInstrumentClick(view: View, instrument: Instrument)
        fun onBannerClick(item: NamedValue)
    }

}
