/*
 * Backs the phone top-up contact chooser. Loading contacts and saving the chosen phone run in
 * coroutine objects that are given this ViewModel, and they report back through its LiveData
 * fields, its delegate and setLoading. Error display and the loader are passed on to the
 * ApiViewModelDelegate. withSectionHeaders turns a flat contact list into one with a header row
 * before the recent contacts and a letter row before each new initial among the regular ones.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.list.items.StringResourceItem

import strings.StringDecoder

import app.ixlaria.IxlaRiaLoadAllContacts
import app.ixlaria.PhoneNumberValidator
import app.ixlaria.SavePhoneForPaymentCoroutine

import app.security.EncryptedPreferences

import topup.PhoneTopupService

import app.arch.event.Event

import app.util.loadstate.LoadState

import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class IxlaRiaViewModel(
    val delegate: ApiViewModelDelegate,
    val repository: PhoneNumberValidator,
    val preferences: EncryptedPreferences,
    val topupService: PhoneTopupService,
) : ViewModel(), ErrorHandler {

    val stateLiveData: MutableLiveData<LoadState?> = MutableLiveData<LoadState?>(null)
    /**
     * Starts as null rather than empty, and holds Any so contact rows and header rows can share
     * one list.
     */
    val contactsLiveData: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>(null)
    val messageLiveData: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
    val contactHolderLiveData: MutableLiveData<Event<ContactForTopupHolder>> = MutableLiveData<Event<ContactForTopupHolder>>()

    override fun getErrorTag(): String
        = delegate.tag

    /**
     * Both ErrorHandler members only forward to the delegate, so the tag and the error display are
     * whatever it provides.
     */
    override fun showError(code: Int, title: String, message: String?, response: ErrorResponse?) = delegate.showError(code, title, message, response)

    /** The contacts request's end, on the delegate: complete hides its loader, fail shows the failure. */
    val requestState = RequestState()

    /**
     * Inner so it can reach this ViewModel's setLoading and delegate.
     */
    inner class RequestState {
        fun complete() = setLoading(false)

        fun fail(failure: Resource.Failure) = delegate.postFailure(failure)
    }

    /** Loads the list to choose from (IxlaRiaLoadAllContacts); [hasContactsPermission] lets it read the phone book. */
    fun submit(hasContactsPermission: Boolean, product: Product?, context: Context?) {
        // The coroutine reports into this ViewModel, and viewModelScope cancels it when the
        // ViewModel is cleared; the trailing () runs it through its invoke.
        viewModelScope.launch { IxlaRiaLoadAllContacts(this@IxlaRiaViewModel, hasContactsPermission, context, product)() }
    }

    /** Remembers the chosen phone for the payment (SavePhoneForPaymentCoroutine); the contact goes out in contactHolderLiveData either way. */
    fun savePhoneForPayment(request: IxlaRiaPutPhoneRequest, contact: Contact) {
        viewModelScope.launch { SavePhoneForPaymentCoroutine(this@IxlaRiaViewModel, request, contact).savePhoneForPayment() }
    }

    /**
     * No calls are counted, so a single false hides the loader after any number of true calls.
     */
    fun setLoading(progress: Boolean) { if (progress) delegate.showLoader() else delegate.hideLoader() }

    companion object {

        /**
         * Copies the contacts and inserts a header before the first recent contact
         * and a letter header wherever the first letter of a regular contact's name changes.
         */
        @JvmStatic
        fun withSectionHeaders(contacts: List<Any>): ArrayList<Any> = ArrayList<Any>().apply {
            if (contacts.isEmpty()) return@apply

            addAll(contacts)

            // The first regular contact's letter is compared with this starting value, and it gets
            // no header if the two are equal.
            var header = StringDecoder.decode(31017)
            val i = indexOfFirst { it is Contact.Recently }
            // Added only once, before the first Recently item.
            if (i >= 0) add(i, StringResourceItem(textRes = R.string.text_phone_topup_part_recently_header))

            // The search runs after the recent header went in, so the index fits the grown list;
            // with no Regular item nothing more is added.
            indexOfFirst { it is Contact.Regular }.takeIf { it >= 0 }?.let {
                listIterator(it).apply {
                    while (hasNext()) next().takeIf { next -> next is Contact.Regular }?.let { item ->
                        ((item as Contact.Regular).name?.first().toString().uppercase()).let { letter ->
                            if (header != letter) {
                                header = letter
                                // Steps back over the item just read so add puts the header before
                                // it; the next call to next() returns that item again with a
                                // matching letter, so it is not headed twice, e.g. [anna, bob]
                                // becomes [A, anna, B, bob].
                                if (hasPrevious()) previous()
                                add(StringResourceItem(text = letter))
                            }
                        }
                    }
                }
            }
        }
    }
}
