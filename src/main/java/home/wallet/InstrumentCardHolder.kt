/*
 * Binds an InstrumentItem into a wallet card row. While the item has no instrument, the row shows
 * a skeleton placeholder over a visible shadow background and takes no clicks. Once the instrument
 * is present, ProductCardBinder fills the card and debounced clicks go to onInstrumentClick along
 * with the card view.
 */
package home.wallet

import android.view.View
import android.view.ViewGroup
import app.logging.Logger2
import app.pager.setDebouncedClickListener
import app.productdetails.ProductCardBinder
import app.ui.binding2.WalletCardItemBinding
import app.ui.holder.SkeletonBaseViewHolder
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.ProductCardView
import viewbinding.BindingInflater

internal class InstrumentCardHolder(
    parent: ViewGroup,
    val productBinder: ProductCardBinder,
    val onInstrumentClick: (ProductCardView, Instrument) -> Unit,
    val binding: WalletCardItemBinding =
        BindingInflater.inflateBinding(parent, WalletCardItemBinding::class.java)
) : SkeletonBaseViewHolder<InstrumentItem>(binding) {

    init {
        // The skeleton mask gets this corner radius once, at construction, so later showSkeleton
        // calls on a recycled holder reuse it.
        skeleton.maskCornerRadius = context.resources.getDimension(R.dimen.dp_16)
    }

    override fun bind(entity: InstrumentItem) {
        val currentBinding: WalletCardItemBinding? = binding

        if (currentBinding == null) {
            Logger2.log("$this${strings.StringDecoder.decode(2450)}")
            return
        }

        val data = entity.instrument
        val card = currentBinding.card
        val shadowBackground = currentBinding.shadowBackgroundView

        // A missing instrument means a placeholder row. The click listener is cleared because a
        // recycled holder would otherwise keep the click of the instrument it showed before.
        if (data == null) {
            shadowBackground.visibility = View.VISIBLE
            card.setOnClickListener(null)
            showSkeleton()
        } else {
            hideSkeleton()
            with(productBinder) { card.bindInstrument(data, null) }

            shadowBackground.visibility = View.GONE
            // The instrument is captured when bind runs, so each click reports the instrument
            // bound last.
            card.setDebouncedClickListener { onInstrumentClick(currentBinding.card, data) }
        }
    }
}
