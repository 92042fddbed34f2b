/*
 * Maps each list item class to its own view holder for the deposits list and routes clicks from
 * those holders to a single Listener.
 */
package ua.dorraren.mobile.app.ui.main_screen.deposits

import android.view.View
import android.view.ViewGroup
import app.list.items.EmptyItem
import app.list.items.IntValue
import ui.recycler.MultiTypeAdapter
import app.ui.callbacks.DepositItem
import app.ui.callbacks.DepositViewHolder
import app.ui.holder.BaseViewHolder
import app.ui.holder.DepositActionViewHolder
import app.ui.holder.SpacerViewHolder

class DepositsAdapter(val listener: Listener) : MultiTypeAdapter(0) {

    interface Listener {
        fun onDepositClick(view: View, item: DepositItem)

        fun onInfoClick(view: View, item: EmptyItem)
    }

    init {
        // IntValue items become spacer rows; the other two types get bound listener methods, so a
        // click in a holder reaches whoever implements Listener.
        registerType(IntValue::class, ::SpacerViewHolder)

        registerType(EmptyItem::class) { parent: ViewGroup -> DepositActionViewHolder(parent, listener::onInfoClick) }

        registerType(DepositItem::class) { parent: ViewGroup -> DepositViewHolder(parent, listener::onDepositClick) }


    }

}
