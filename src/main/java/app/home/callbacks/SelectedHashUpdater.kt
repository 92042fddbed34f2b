/*
 * Stores the given Product's hashId as selectedProductId, which PagerSelectionRestorer later reads
 * and clears.
 */
package app.home.callbacks

import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.ui.main_screen.home.HomeFragment

class SelectedHashUpdater(val homeFragment: HomeFragment) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    homeFragment.selectedProductId = (value as Product).hashId
  }
}
