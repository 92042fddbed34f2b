/*
 * Turns the screen state and the view model's shared ProductListBuilder into the flat list of
 * adapter items for the product chooser. It first registers sections on the builder: exchange-rate
 * groups filtered by currency when an exchange config is present, otherwise bank cards followed by
 * non-bank cards, plus optional other-card and other-account entries. It then runs every stored
 * product through each section's filter, emitting headers, products and spacer items. The selected
 * or previous product is appended when storage does not return it. Top items are prepended last,
 * and the builder's lists are cleared so the next call starts from nothing.
 */
package ua.dorraren.mobile.app.ui.payment_flow.choose_payment_product

import android.content.Context
import app.payment.operations.PaymentType
import currency.filter.EurProductFilter
import currency.filter.TransferTarget
import currency.filter.UahProductFilter
import currency.filter.UsdProductFilter
import app.domain.order.OrderSide
import i8.addHeader
import app.productdetails.OptionListBuilder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.pbu.R

internal class BuildProductsList(
    private val fragmentArgs: ChoosePaymentProductFragment.ScreenState,
    private val viewModel: ChoosePaymentProductViewModel,
    private val context: Context
) {
    fun build(): List<Any> {
        val swapRates = fragmentArgs.exchangeConfig
        val defaultProduct = fragmentArgs.defaultProduct
        val listBuilder = viewModel.listBuilder

        if (swapRates != null) {
            val rates = swapRates.rates
            when (swapRates.type) {
                OrderSide.SELL -> {
                    // This header goes into topItems, not into a section, so it only appears if
                    // something else ends up in the list.
                    listBuilder.topItems.add(
                        viewModel.createSectionHeader(R.string.curency_exchange_sell_products_header)
                    )
                    // A group is added only if the map holds a rate for the default product's
                    // currency. Passing !hasRate() as showWhenEmpty keeps the rate item visible
                    // even when no product matches, so a missing rate is still shown to the user.
                    rates[defaultProduct.currency]?.let { rate ->
                        listBuilder.addProductGroup(
                            !rate.hasRate(),
                            ChoosePaymentProductViewModel.createExchangeRateItem(context,
                                defaultProduct.currency,
                                rate
                            ),
                            UahProductFilter(rate)
                        )
                    }
                }

                OrderSide.BUY -> {
                    listBuilder.topItems.add(
                        viewModel.createSectionHeader(R.string.curency_exchange_buy_products_header)
                    )
                    // Groups are registered USD first, then EUR, and that registration order is
                    // the order in which they are displayed; a currency missing from the map
                    // simply gets no group.
                    rates[CurrencyType.USD]?.let { rate ->
                        listBuilder.addProductGroup(
                            !rate.hasRate(),
                            ChoosePaymentProductViewModel.createExchangeRateItem(
                                context, CurrencyType.USD, rate
                            ),
                            UsdProductFilter(rate)
                        )
                    }
                    rates[CurrencyType.EUR]?.let { rate ->
                        listBuilder.addProductGroup(
                            !rate.hasRate(),
                            ChoosePaymentProductViewModel.createExchangeRateItem(
                                context, CurrencyType.EUR, rate
                            ),
                            EurProductFilter(rate)
                        )
                    }
                }
            }
        } else {
            // bank cards first, then the saved external cards
            listBuilder.addProductGroup(
                false,
                viewModel.createSectionHeader(R.string.mainscreen_home_wallet_item_header_my_cards),
                filter = { it.storeType == ProductStoreType.BANK }
            )
            listBuilder.addProductGroup(
                false,
                viewModel.createSectionHeader(R.string.payment_choose_saved_cards_block_header),
                filter = { it.storeType != ProductStoreType.BANK }
            )
        }

        // The other-card entry is added to cardItems, which is rendered after all product sections
        // under its own header.
        if (fragmentArgs.isEditable) {
            listBuilder.addOtherOption(
                TransferTarget.OTHER_CARD,
                R.drawable.ic_card_cvv,
                context.getString(
                    when (fragmentArgs.side) {
                        PaymentSide.SOURCE -> R.string.payment_flow_enter_other_source_card_toolbar_title
                        PaymentSide.TARGET -> R.string.payment_flow_enter_other_target_card_toolbar_title
                    }
                )
            )
        }
        if (fragmentArgs.isRequired) {
            listBuilder.addOtherOption(
                TransferTarget.OTHER_ACCOUNT,
                R.drawable.ic_enter_name,
                context.getString(R.string.payment_flow_sep_requisites_toolbar_title_transfer)
            )
        }

        val paymentType = fragmentArgs.kind
        val selectedProduct = fragmentArgs.selectedProduct
        // For a free card withdrawal on the source side, the previous product is ignored entirely:
        // it is neither matched nor appended.
        val skipHistoricalProduct = paymentType == PaymentType.CARD_WITHDRAWAL_FREE &&
                fragmentArgs.side == PaymentSide.SOURCE
        val historicalProduct = if (skipHistoricalProduct) null else fragmentArgs.previousProduct

        // A null result from storage is treated as no products, leaving only sections with
        // showWhenEmpty set.
        val products = listBuilder.dataStorage.filterProducts(
            paymentType,
            defaultProduct,
            null,
            fragmentArgs.side
        ) ?: emptyList()
        val adapterItems = ArrayList<Any>()
        var selectedProductFound = false
        var historicalProductFound = false

        // Sections are emitted in registration order. Example: sections A with two matches and B
        // with none and showWhenEmpty false give [headerA, p1, p2]. If B had showWhenEmpty true,
        // the result would be [headerA, p1, p2, space12, headerB].
        listBuilder.productGroups.forEach { section ->
            val current = ArrayList<Any>()
            products.forEach { item ->
                val product = item as Product
                // Both flags are checked for every stored product in every section, whether or not
                // any filter accepts it. A product that storage returns but no section shows still
                // counts as found and is not appended later.
                if (product.hashId == selectedProduct?.hashId) {
                    selectedProductFound = true
                }
                if (product.hashId == historicalProduct?.hashId) {
                    historicalProductFound = true
                }
                if (section.filter(product)) {
                    current.add(item)
                }
            }
            if (current.isNotEmpty()) {
                // A 12dp spacer goes only between blocks, never before the first one.
                if (adapterItems.isNotEmpty()) {
                    OptionListBuilder.addSpace(R.dimen.dp_12, adapterItems)
                }
                adapterItems.add(section.header)
                adapterItems.addAll(current)
            } else if (section.showWhenEmpty) {
                if (adapterItems.isNotEmpty()) {
                    OptionListBuilder.addSpace(R.dimen.dp_12, adapterItems)
                }
                adapterItems.add(section.header)
            }
        }

        if (listBuilder.cardItems.isNotEmpty()) {
            if (adapterItems.isNotEmpty()) {
                OptionListBuilder.addSpace(R.dimen.dp_12, adapterItems)
            }
            adapterItems.addHeader(R.string.payment_choose_oher_card_block_header)
            // Each option is followed by its own 12dp spacer, so this block always ends with a
            // spacer.
            listBuilder.cardItems.forEach { option ->
                adapterItems.add(option)
                OptionListBuilder.addSpace(R.dimen.dp_12, adapterItems)
            }
        }

        // the selected product is not in the list - add it to the end
        if (!selectedProductFound && selectedProduct != null) {
            adapterItems.add(selectedProduct)
        }
        // the historical product is not in the list, differs from the selected one
        // and the payment is not a free mobile top-up
        if (historicalProduct != null &&
            !historicalProductFound &&
            historicalProduct.hashId != selectedProduct?.hashId &&
            paymentType != PaymentType.MOBILE_TOP_UP_FREE
        ) {
            adapterItems.add(historicalProduct)
        }

        // if we have any products, insert top view items at the start
        if (adapterItems.isNotEmpty() && listBuilder.topItems.isNotEmpty()) {
            // Inserted at index 0 only when the list is non-empty, so a lone exchange header is
            // never shown.
            adapterItems.addAll(0, listBuilder.topItems)
        }

        if (adapterItems.isNotEmpty()) {
            OptionListBuilder.addSpace(R.dimen.dp_16, adapterItems)
        }
        // The builder belongs to the view model and outlives this call. Without clearing it, the
        // next build would repeat every header, option and section.
        listBuilder.topItems.clear()
        listBuilder.cardItems.clear()
        listBuilder.productGroups.clear()

        return adapterItems
    }
}
