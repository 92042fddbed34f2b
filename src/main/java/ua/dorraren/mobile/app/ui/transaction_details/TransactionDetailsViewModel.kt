package ua.dorraren.mobile.app.ui.transaction_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.arch.event.Event
import app.repository.HeaderState
import ua.dorraren.mobile.app.data.network.model.TransactionDetailsResponse
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

/**
 * ErrorHandler calls are forwarded to delegate through interface delegation.
 */
class TransactionDetailsViewModel(
    private val delegate: ApiViewModelDelegate,
    val headerState: HeaderState,
    val productStorage: ProductStorage,
) : ViewModel(), ErrorHandler by delegate {

    var selectedIndex: Int? = null

    val contacts = MutableLiveData<Event<List<Contact.Regular>>>()
    val transactionDetails = MutableLiveData<TransactionDetailsResponse>()
    val loading = MutableLiveData<Event<Boolean>>()
    val message = MutableLiveData<Event<String>>()

    /**
     * Goes through the delegate's loader, not the loading LiveData above.
     */
    fun showLoader(show: Boolean) = delegate.showLoader(show)
}
