/*
 * Mutable staging area that callers fill with sections, top items and other-option entries before
 * a list build. BuildProductsList reads these lists and then clears them, so their contents live
 * only for one build.
 */
package ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product

import androidx.annotation.DrawableRes
import app.list.items.DiffItem
import currency.filter.TransferTarget
import app.productdetails.OptionListBuilder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.storage.ProductStorage

class ProductListBuilder(
    val dataStorage: ProductStorage
) {
    class ProductSection(
        val showWhenEmpty: Boolean,
        val header: DiffItem,
        val filter: (Product) -> Boolean
    )

    /**
     * Items placed ahead of everything else, but only when the built list is non-empty.
     */
    val topItems = ArrayList<Any>()
    /**
     * Filled through addOtherOption and rendered after all product sections.
     */
    val cardItems = ArrayList<Any>()
    /**
     * Kept in insertion order, which is the display order of the sections.
     */
    val productGroups = ArrayList<ProductSection>()

    fun addOtherOption(target: TransferTarget, @DrawableRes image: Int, name: String) {
        OptionListBuilder.addOptionItem(
            cardItems,
            target,
            image,
            name = name
        )
    }

    /**
     * Returns the result of ArrayList.add. The filter decides which stored products appear under
     * the header.
     */
    fun addProductGroup(showWhenEmpty: Boolean, header: DiffItem, filter: (Product) -> Boolean) =
        productGroups.add(ProductSection(showWhenEmpty, header, filter))
}
