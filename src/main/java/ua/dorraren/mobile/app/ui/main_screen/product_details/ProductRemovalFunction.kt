/*
 * Removes a product from the shared cached list by id, signals the removal, and returns to the tab
 * the details screen was opened from.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details

import app.arch.event.Event
import androidx.navigation.fragment.NavHostFragment
import common.OriginScreen as ScreenOrigin
import ua.dorraren.mobile.app.pbu.R

class ProductRemovalFunction(
    val fragment: ProductDetailsFragment
) : (String) -> Unit {

    override fun invoke(key: String) {
        val instrumentId = key
        val storage = fragment.productStorage
        val cachedList = storage.products

        // Works on a copy, so the current value is not mutated in place. A null value is treated
        // as an empty list.
        val productList = cachedList.value?.toMutableList() ?: ArrayList()

        val index = productList.indexOfFirst { product ->
            product.hashId == instrumentId || product.instrument?.hashId == instrumentId
        }

        // Only the first match is removed. For example, with three products where the second
        // matches, the index is 1 and two products remain; with no match the index is -1 and
        // nothing is removed.
        val removedInstrument = if (index >= 0) {
            productList.removeAt(index)
        } else {
            null
        }

        cachedList.value = productList

        removedInstrument?.let {
            storage.messageEvent.value = Event(instrumentId)
        }
        // Navigate to the appropriate tab based on where the user came from
        val navController = NavHostFragment.findNavController(fragment)
        val originId = if (fragment.args.originScreen == ScreenOrigin.WALLET) {
            R.id.wallet
        } else {
            R.id.tab_home
        }
        // Passing false keeps the origin tab on the back stack and pops everything above it.
        navController.popBackStack(originId, false)
    }

}
