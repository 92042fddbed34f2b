package ua.dorraren.mobile.app.ui.transaction_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transactiondetails.ui.LoadPhoneBookCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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
    val repository: HeaderState,
    val pushStore: ProductStorage,
) : ViewModel(), ErrorHandler by delegate {

    var selectedIndex: Int? = null

    val contacts = MutableLiveData<Event<List<Contact.Regular>>>()
    val transactionDetails = MutableLiveData<TransactionDetailsResponse>()
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val message = MutableLiveData<Event<String>>()

    /**
     * Goes through the delegate's loader, not the loading LiveData above.
     */
    fun showLoader(show: Boolean) = delegate.showLoader(show)

    /** The delegate that hides the loader and shows a failure once a call has answered. */
    val resultHandler: ApiViewModelDelegate get() = delegate

    /** The receipt's URL, once fetched: the screen opens it in the PDF viewer. */
    val pdfUrlEvent = MutableLiveData<Event<String>>()

    /** The status bar colour before this screen coloured it; put back when the view goes. */
    var savedStatusBarColor: Int? = null

    /** The screen's colour (color_229FFF) until the event's own colour is known. */
    val defaultColor: Int = 0xFF229FFF.toInt()

    /** Reads the phone book into contacts, for naming the phone numbers of a transfer. */
    fun loadPhoneBook() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadPhoneBookCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
