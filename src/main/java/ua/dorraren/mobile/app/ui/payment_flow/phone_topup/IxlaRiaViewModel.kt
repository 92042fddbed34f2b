package ua.dorraren.mobile.app.ui.payment_flow.phone_topup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.list.items.StringResourceItem

import strings.StringDecoder

import app.ixlaria.PhoneNumberValidator

import app.security.EncryptedPreferences

import topup.PhoneTopupService

import app.arch.event.Event

import app.util.loadstate.LoadState

import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

class IxlaRiaViewModel(
    val delegate: ApiViewModelDelegate,
    val repository: PhoneNumberValidator,
    val preferences: EncryptedPreferences,
    val topupService: PhoneTopupService,
) : ViewModel(), ErrorHandler {

    val stateLiveData: MutableLiveData<LoadState?> = MutableLiveData<LoadState?>(null)
    val contactsLiveData: MutableLiveData<List<Any>?> = MutableLiveData<List<Any>?>(null)
    val messageLiveData: MutableLiveData<Event<String>?> = MutableLiveData<Event<String>?>(null)
    val contactHolderLiveData: MutableLiveData<Event<ContactForTopupHolder>?> = MutableLiveData<Event<ContactForTopupHolder>?>(null)

    override fun getErrorTag(): String
        = delegate.tag

    override fun showError(code: Int, title: String, message: String?, response: ErrorResponse?) = delegate.showError(code, title, message, response)

    fun setLoading(progress: Boolean) { if (progress) delegate.showLoader() else delegate.hideLoader() }

    companion object {

        /**
         * Copies the contacts and inserts a header before the first recent contact
         * and a letter header wherever the first letter of a regular contact's name changes.
         */
        @JvmStatic
        fun withSectionHeaders(contacts: List<Any>): ArrayList<Any> = ArrayList<Any>().apply {
            // An empty input returns an empty list, so no recently header is ever added to it.
            if (contacts.isEmpty()) return@apply

            addAll(contacts)

            // Seeds the letter comparison: a regular contact only gets a header when its letter
            // differs from the last one written.
            var header = StringDecoder.decode(31017)
            val i = indexOfFirst { it is Contact.Recently }
            // This insert shifts later items by one, so the first regular index below is looked up
            // after it.
            if (i >= 0) add(i, StringResourceItem(textRes = R.string.text_phone_topup_part_recently_header))

            indexOfFirst { it is Contact.Regular }.takeIf { it >= 0 }?.let {
                listIterator(it).apply {
                    // Items other than Regular are passed over and do not reset the current
                    // letter.
                    while (hasNext()) next().takeIf { next -> next is Contact.Regular }?.let { item ->
                        ((item as Contact.Regular).name?.first().toString().uppercase()).let { letter ->
                            if (header != letter) {
                                header = letter
                                // next() left the cursor after the contact, so stepping back makes
                                // add() put the letter before it. next() then returns the same
                                // contact again, which now matches the header and is not headed
                                // twice. Example: Anna, Bob gives A, Anna, B, Bob.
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
