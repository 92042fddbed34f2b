package ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list

import android.view.View
import ua.dorraren.mobile.app.data.network.model.product.Product

/**
 * What the product card holders call on a tap: the card view and its product. The lists pass their
 * listener's onProductClick here as a bound function reference.
 */
typealias ProductClickReference = (View, Product) -> Unit
