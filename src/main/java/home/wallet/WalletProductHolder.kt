/*
 * Binds a Product into a wallet card row. The card gets a transition name built from the product's
 * hashId, ProductCardBinder fills it, its chevron is hidden, and debounced clicks pass the card
 * view and product to the supplied callback.
 */
package home.wallet

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.pager.setDebouncedClickListener
import app.productdetails.ProductCardBinder
import app.ui.binding2.WalletCardItemBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.ProductClickReference
import viewbinding.BindingInflater

class WalletProductHolder(
    parent: ViewGroup,
    val productBinder: ProductCardBinder,
    clickListener: ProductClickReference,
    val binding: WalletCardItemBinding =
        BindingInflater.inflateBinding(parent, WalletCardItemBinding::class.java)
) : BaseViewHolder<Product>(binding) {

    /**
     * The constructor's ProductClickReference is kept as a plain function of card view and
     * product.
     */
    val clickListener: (View, Product) -> Unit = clickListener

    override fun bind(entity: Product) {
        val product = entity
        // The transition name includes the hashId so that a shared-element transition can pair
        // this card with a view of the same name. A null hashId falls back to a fixed string.
        val transitionName = context.getString(
            R.string.product_item_card_transition_name, product.hashId ?: strings.StringDecoder.decode(22989)
        )
        ViewCompat.setTransitionName(binding.card, transitionName)

        productBinder.bindProduct(
            view = binding.card,
            product = product,
            hasExtraProduct = true,
            fallbackStringResource = null,
        )

        binding.card.setDebouncedClickListener {
            clickListener(binding.card, product)
        }
        // This runs after bindProduct, so the chevron stays hidden whatever bindProduct set.
        binding.card.setChevronVisible(false)
    }
}

/** The card of a wallet row, under the name the holder binds it by. */
val WalletCardItemBinding.card get() = cardView
