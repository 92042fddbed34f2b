/*
 * Requests the products list with the flag true. On success it posts the data to storage, and on
 * failure it hands the result to apiDelegate. Both cases set loadingState to Event(true), and
 * every other Resource state is ignored.
 */
package home.wallet

import app.arch.event.Event
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list.HomeWalletFragmentViewModel

suspend fun HomeWalletFragmentViewModel.refreshProductsList() {
    when (val result = repository.getProductsList(true)) {
        is Resource.Success -> {
            loadingState.setValue(Event(true ))
            storage.postProducts(result.data?.data)
        }

        is Resource.Failure -> {
            loadingState.setValue(Event(true ))
            apiDelegate.postFailure(result)
        }

        else -> {
        }
    }
}
