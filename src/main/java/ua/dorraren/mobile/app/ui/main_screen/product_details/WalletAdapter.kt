/*
 * List adapter for wallet instrument cards. Each InstrumentItem gets a CardItemViewHolder built
 * with the binder and formatter, and a card click reports the chosen Instrument to the fragment.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import app.productdetails.ProductCardBinder
import app.ui.util.AppFormatter
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import home.wallet.CardItemViewHolder
import home.wallet.InstrumentItem

class WalletAdapter(
    val store: ProductCardBinder,
    val actions: AppFormatter,
    wallet: ProductDetailsFragment
) : MultiTypeAdapter() {

    /**
     * This compiles only because ProductDetailsFragment implements InstrumentListener, so the
     * fragment itself serves as the adapter's listener.
     */
    val listener: InstrumentListener = wallet

    init {
        registerType(InstrumentItem::class) { parent ->
            CardItemViewHolder(parent, store, actions) {
                listener.onInstrumentSelected(it)
            }
        }
    }

    interface InstrumentListener {
        fun onInstrumentSelected(instrument: Instrument)
    }
}
