/*
 * Builds the flat row list for the deposit product chooser from shared state held by the view
 * model. Each build appends a bank-only section, asks storage for products that match the args,
 * groups them by section filter, keeps the selected product, and adds header rows and spacing. It
 * then clears the shared lists, so sections and headers must be added again before every build.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import app.list.items.StringResourceItem
import app.productdetails.OptionListBuilder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.pbu.R

class ProductsListBuilder(
    private val viewModel: MiviRixChooseProductViewModel,
    private val args: MiviRixChoiceProductFragment.Args,
) {
    fun build(): List<Any> {
        // Appended after any sections already queued in the shared state, so its rows come last
        // among the sections.
        viewModel.storage.sections.add(
            DepositProductsState.ProductSection(
                showWhenEmpty = false,
                header = StringResourceItem(
                    textRes = R.string.mainscreen_home_wallet_item_header_my_cards,
                    enabled = true,
                    badgeRes = R.color.color_191818,
                ),
                filter = BankStoreFilter,
            )
        )

        val state = viewModel.storage
        val headerItems = state.headerItems

        val selectedProduct = args.product
        val destinationProduct = args.paymentType
        val sourceProduct = args.defaultProduct

        // A null result from storage is treated as no products.
        val products = state.storage.filterProducts(destinationProduct, sourceProduct, args.currency, args.side) ?: emptyList()

        val items = ArrayList<Any>()
        val sections = state.sections

        var isSelectedProductExists = false

        for (section in sections) {
            val productBySection = ArrayList<Product>()
            // Every product is tested once per section, so a product that matches two filters
            // appears under both headers.
            for (product in products) {

                if (product.hashId == selectedProduct?.hashId) {
                    isSelectedProductExists = true
                }

                if (section.filter.invoke(product)) {
                    productBySection.add(product)
                }

            }

            if (productBySection.isNotEmpty()) {
                // A 12dp spacer goes only between a section and earlier rows, never at the start
                // of the list.
                if (items.isNotEmpty()) {
                    OptionListBuilder.addSpace(R.dimen.dp_12, items)
                }
                items.add(section.header)
                items.addAll(productBySection)
            } else if (section.showWhenEmpty) {
                if (items.isNotEmpty()) {
                    OptionListBuilder.addSpace(R.dimen.dp_12, items)
                }
                items.add(section.header)
            }
        }

        // The selected product stays in the list even when the storage no longer returns it
        if (!isSelectedProductExists && selectedProduct != null) {
            items.add(selectedProduct)
        }

        // Example: with products p1 (bank) and p2 (not bank), a selected p3 that storage did not
        // return, and one header row h, the result is h, the section header, p1, p3, then a 16dp
        // spacer.
        if (items.isNotEmpty() && headerItems.isNotEmpty()) {
            items.addAll(0, headerItems)
        }

        if (items.isNotEmpty()) {
            OptionListBuilder.addSpace(R.dimen.dp_16, items)
        }

        // Emptying the shared lists here makes the next build start only from what is queued after
        // this call.
        state.headerItems.clear()
        state.pendingItems.clear()
        state.sections.clear()

        return items
    }

    // Keeps only products stored at the bank
    private object BankStoreFilter : Function1<Product, Boolean> {
        override fun invoke(product: Product): Boolean {
            return product.storeType == ProductStoreType.BANK
        }
    }
}
