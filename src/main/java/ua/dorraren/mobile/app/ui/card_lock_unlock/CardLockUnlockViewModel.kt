/*
 * Holds the product repository, storage and API delegate for card lock screens, hands error
 * handling to the delegate, and toggles the delegate's loader through setLoading.
 */
package ua.dorraren.mobile.app.ui.card_lock_unlock

import androidx.lifecycle.ViewModel
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class CardLockUnlockViewModel(
    val repository: CustomerProductsRepository,
    val storage: ProductStorage,
    val apiDelegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler by apiDelegate {

    fun setLoading(isLoading: Boolean) {
        apiDelegate.showLoader(isLoading)
    }

}
