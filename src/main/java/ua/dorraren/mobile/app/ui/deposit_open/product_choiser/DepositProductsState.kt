/*
 * Holds the mutable lists that a product list builder fills before each build and empties after
 * it: optional header rows and product sections, each with its own filter.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import app.list.items.DiffItem
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage

class DepositProductsState(val storage: ProductStorage) {
    val headerItems = ArrayList<Any>()

    val pendingItems = ArrayList<Any>()

    val sections = ArrayList<ProductSection>()

    class ProductSection(
        val showWhenEmpty: Boolean,
        val header: DiffItem,
        val filter: Function1<Product, Boolean>,
    )
}
