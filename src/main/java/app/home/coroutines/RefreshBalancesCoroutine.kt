/*
 * Fetches product balances and merges them into the products held in dataStorage. Each balance
 * entry is matched to a product by hashId. Products without an entry keep their old balance, and
 * entries without a product are dropped. The list is copied, updated and reassigned so observers
 * of products see a new value. Failures are shown only when silent is false.
 */
package app.home.coroutines

import app.products.GetProductsBalanceListFunction
import app.network.api.NetworkCallHelper
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel

internal suspend fun HomeFragmentViewModel.refreshBalances(silent: Boolean) {
    val result = NetworkCallHelper.callNetwork(GetProductsBalanceListFunction(homeRepository.productsSource, null) as suspend () -> ua.dorraren.mobile.app.data.network.model.product.ProductsBalanceResponse)
    when (result) {
        is Resource.Success -> {
            val response = result.data
            if (response != null) {
                with (dataStorage) {
                    response.data?.let { balanceData ->
                        val products = this.products.value?.toMutableList() ?: mutableListOf()
                        balanceData.forEach { data ->
                            val index = products.indexOfFirst { it.hashId == data.productHashId }
                            if (index >= 0) {
                                // toMutableList copies only the list, so this changes the same
                                // product object that the old list holds.
                                products[index].updateBalance(data.balance)
                            }
                        }
                        this.products.value = products
                    }
                }
            }
        }
        is Resource.Failure -> if (!silent) showFailure(result)
        else -> {}
    }
}
