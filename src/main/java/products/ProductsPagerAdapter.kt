package products

import android.view.View
import app.productdetails.ProductCardBinder
import home.wallet.WalletProductHolder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ui.recycler.MultiTypeAdapter

/**
 * The home screen's card pager: one card page per product, drawn by [cardPagerSource]; a tap on a
 * card is reported to [listener].
 */
class ProductsPagerAdapter(
    val cardPagerSource: ProductCardBinder,
    val listener: Listener
) : MultiTypeAdapter(0) {

    interface Listener {
        fun onProductClick(view: View, product: Product)
    }

    init {
        registerType(Product::class) { parent ->
            WalletProductHolder(parent, cardPagerSource, listener::onProductClick)
        }
    }

    /** The product on page [position], or null past the end or on a page that holds no product. */
    fun getProductAt(position: Int): Product? = currentList.getOrNull(position) as? Product
}
