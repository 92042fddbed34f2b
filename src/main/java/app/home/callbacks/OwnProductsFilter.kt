/*
 * Keeps only the products whose mode is OWN and posts them as a new ArrayList to itemsLiveData;
 * postValue can be called from any thread.
 */
package app.home.callbacks

import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductMode
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class OwnProductsFilter(val homeFragment: HomeFragment) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val products = (value as List<Product>).filter { it.mode == ProductMode.OWN }
    homeFragment.viewModel.itemsLiveData.postValue(ArrayList<Product>().apply { addAll(products) })
  }
}
