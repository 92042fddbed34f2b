/*
 * Activity-scoped holder of the wallet screen's repository, storage and API delegate. It
 * implements ErrorHandler by forwarding to that delegate.
 */
package ua.dorraren.mobile.app.ui.main_screen.home.wallet_products_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import app.products.CustomerProductsRepository
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class HomeWalletFragmentViewModel(
	val repository: CustomerProductsRepository,
	val storage: ProductStorage,
	val apiDelegate: ApiViewModelDelegate
) : ViewModel(), ErrorHandler by apiDelegate {

	/**
	 * Carries Boolean loading events that the fragment observes.
	 */
	val loadingState = MutableLiveData<Event<Boolean>>()

}
