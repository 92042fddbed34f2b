/*
 * Builds the source-account list for opening a UAH deposit from a ProductStorage holding four
 * accounts and a prepared DepositProductsState. It checks the order of the items and that building
 * empties the state's header items and sections. Only a bank account in the chosen currency that
 * may open deposits is offered. The previously chosen product is added even when not offered.
 */
package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import android.app.Application
import app.list.items.StringResourceItem
import app.payment.operations.ProductOperationChecker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.CurrencyType.UAH
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R

/** J57: the source-account sheet lists the accounts a deposit may be opened from, under their sections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsListBuilderTest {
    @Test
    fun sourceAccountsAreGroupedUnderTheBankSectionAndTheStateIsUsedUp() {
        val storage = ProductStorage(ProductOperationChecker())
        // Every product may be debited; open sets whether it may open a deposit, and store sets
        // whether the bank or the user holds it.
        fun p(id: String, currency: CurrencyType = UAH, store: ProductStoreType = ProductStoreType.BANK, open: Boolean = true) =
            Product(hashId = id, allow = Product.Allow(debit = true, openDeposit = open), _currency = currency, storeType = store)
        // Only uah fits: usd has the wrong currency, noOpen may not open deposits and own is held
        // by the user.
        storage.setProducts(listOf(p("uah"), p("usd", CurrencyType.USD), p("noOpen", open = false), p("own", store = ProductStoreType.USER)))
        val state = DepositProductsState(storage)
        val vm = MiviRixChooseProductViewModel(state)
        val title = StringResourceItem(textRes = 1)
        val emptyShown = StringResourceItem(textRes = 2)
        state.headerItems.add(title)
        // Its predicate accepts no product, so this section gives only emptyShown, as items[1]
        // shows.
        state.sections.add(DepositProductsState.ProductSection(true, emptyShown) { false })

        // The account chosen before, no longer offered, stays at the end.
        val items = ProductsListBuilder(vm, MiviRixChoiceProductFragment.Args(currency = UAH, product = Product(hashId = "gone"))).build()

        // Header, empty section, spacer, bank section (UAH, may open deposits), chosen, spacer.
        assertEquals(7, items.size)
        assertEquals(listOf(title, emptyShown), items.subList(0, 2))
        // Index 2 is the spacer, so the bank section's header is at 3.
        assertEquals(R.string.mainscreen_home_wallet_item_header_my_cards, (items[3] as StringResourceItem).textRes)
        // gone is not in storage, yet it comes right after uah as the prior choice.
        assertEquals(listOf("uah", "gone"), items.subList(4, 6).map { (it as Product).hashId })
        // The state is used up: the next build starts again from the bank section; an offered chosen one is listed once.
        assertTrue(state.sections.isEmpty() && state.headerItems.isEmpty())
        val again = ProductsListBuilder(vm, MiviRixChoiceProductFragment.Args(currency = UAH, product = Product(hashId = "uah"))).build()
        // Three items: the bank section's header, uah and the spacer; the prior choice uah is
        // already offered, so it is not added again.
        assertEquals(3, again.size)
    }
}
