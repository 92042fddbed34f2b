package ua.dorraren.mobile.app.ui.deposit_open.product_choiser

import android.app.Application
import app.list.items.StringResourceItem
import app.payment.operations.ProductOperationChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.storage.ProductStorage

/** J57: the source-account sheet lists the accounts a deposit can be opened from, grouped under their sections. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsListBuilderTest {

    private val canOpen = Product.Allow(debit = true, openDeposit = true)

    @Test
    fun sourceAccountsAreGroupedUnderTheBankSectionAndTheStateIsUsedUp() {
        val storage = ProductStorage(ProductOperationChecker())
        storage.setProducts(listOf(
            Product(hashId = "uah", allow = canOpen, _currency = CurrencyType.UAH, storeType = ProductStoreType.BANK, order = 1),
            Product(hashId = "usd", allow = canOpen, _currency = CurrencyType.USD, storeType = ProductStoreType.BANK, order = 2),
            Product(hashId = "noOpen", allow = Product.Allow(debit = true), _currency = CurrencyType.UAH,
                storeType = ProductStoreType.BANK, order = 3),
            Product(hashId = "own", allow = canOpen, _currency = CurrencyType.UAH, storeType = ProductStoreType.USER, order = 4),
        ))
        val state = DepositProductsState(storage)
        val viewModel = MiviRixChooseProductViewModel(state)
        val title = StringResourceItem(textRes = 1, enabled = true, badgeRes = 0)
        state.headerItems.add(title)
        // A section shown even when empty, before the bank section the builder appends.
        val emptyHeader = StringResourceItem(textRes = 2, enabled = true, badgeRes = 0)
        state.sections.add(DepositProductsState.ProductSection(true, emptyHeader) { false })
        // The account chosen before, no longer offered by storage, stays at the end.
        val chosen = Product(hashId = "chosen")

        val items = ProductsListBuilder(viewModel, MiviRixChoiceProductFragment.Args(currency = CurrencyType.UAH, product = chosen)).build()

        // Only UAH bank accounts that may open a deposit sit under the bank header; spacers between groups and at the end.
        val products = items.filterIsInstance<Product>().map { it.hashId }
        assertEquals(listOf("uah", "chosen"), products)
        assertEquals(title, items[0])
        assertEquals(emptyHeader, items[1])
        val bankHeader = items[3] as StringResourceItem
        assertEquals(ua.dorraren.mobile.app.pbu.R.string.mainscreen_home_wallet_item_header_my_cards, bankHeader.textRes)
        assertEquals("uah", (items[4] as Product).hashId)
        assertEquals(7, items.size)
        assertTrue(state.sections.isEmpty() && state.headerItems.isEmpty())

        // A second build starts again from the bank section only; the selected product is listed once.
        val again = ProductsListBuilder(viewModel, MiviRixChoiceProductFragment.Args(currency = CurrencyType.UAH, product = storage.products.value!![0])).build()
        assertEquals(listOf("uah"), again.filterIsInstance<Product>().map { it.hashId })
        assertEquals(3, again.size)
    }
}
