/*
 * Checks ProductStorage's list handling. setProducts stores the list, and upsertProduct adds a new
 * product or replaces one by hashId, re-sorting by order and then store type. The replaced product
 * is reported through productChangedEvent.
 */
package ua.dorraren.mobile.app.data.storage

import android.app.Application
import app.payment.operations.ProductOperationChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductStorageTest {

    @Test
    fun upsertReplacesInPlaceAndKeepsTheListSorted() {
        val storage = ProductStorage(ProductOperationChecker())
        storage.setProducts(listOf(
            Product(hashId = "card", order = 1, storeType = ProductStoreType.BANK),
            Product(hashId = "own", order = 3, storeType = ProductStoreType.USER),
        ))

        // A new product is added and the list re-sorted by order, then store type.
        storage.upsertProduct(Product(hashId = "deposit", order = 2, storeType = ProductStoreType.BANK))
        // deposit, with order 2, lands between card (1) and own (3).
        assertEquals(listOf("card", "deposit", "own"), storage.products.value!!.map { it.hashId })

        // A known product is replaced where it stands; a changed order moves it.
        val renamed = Product(hashId = "card", productTypeName = "renamed", order = 1)
        // Same hashId as card, so this replaces it instead of adding a fourth entry; order 1 keeps
        // it first.
        storage.upsertProduct(renamed)
        assertEquals("renamed", storage.products.value!![0].productTypeName)
        assertEquals(renamed, storage.productChangedEvent.value!!.peekContent())
        storage.upsertProduct(Product(hashId = "card", order = 9))
        // Order 9 now sorts card after deposit (2) and own (3).
        assertEquals(listOf("deposit", "own", "card"), storage.products.value!!.map { it.hashId })

        // A null list is stored as empty.
        storage.setProducts(null)
        assertEquals(emptyList<Product>(), storage.products.value)
    }
}
