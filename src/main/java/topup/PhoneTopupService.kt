/*
 * Gathers the phone top-up calls behind one object. The bank's phones and the chosen phone go
 * through continuation objects built with this service, while contacts are read on the IO
 * dispatcher. Only putPhoneForPayment is wrapped in NetworkCallHelper and returns a Resource;
 * failures of getPhones and getAllContacts reach the caller as exceptions.
 */
package topup

import app.network.api.NetworkCallHelper
import app.network.api.UtilityPhoneApi
import app.payment.repository.GetAllContactsCoroutine
import app.payment.repository.IxlaRiaContactsFragment
import app.payment.repository.PutPhoneContinuation
import app.payment.repository.RecentContactsContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.PhonesResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.ContactsManager

/** Phone top-up's data source: the customer's own and recently topped-up phones, the device's contacts, and the phone chosen for a payment. */
class PhoneTopupService(@JvmField val api: UtilityPhoneApi, val contactsManager: ContactsManager) {

    /** The bank's phones (RecentContactsContinuation); the caller wraps the call in its network helper. */
    suspend fun getPhones(): PhonesResponse = (RecentContactsContinuation(this, null) as suspend () -> PhonesResponse)()

    /** The device's saved contacts (GetAllContactsCoroutine), read when [forceRefresh] (the contacts permission) holds. */
    suspend fun getAllContacts(forceRefresh: Boolean): List<Contact> =
        withContext(Dispatchers.IO) { GetAllContactsCoroutine(forceRefresh, IxlaRiaContactsFragment(api, contactsManager)).run() }

    /**
     * Unlike getPhones, this call goes through NetworkCallHelper.callNetwork, so the caller gets
     * success or failure as a Resource value.
     */
    suspend fun putPhoneForPayment(request: IxlaRiaPutPhoneRequest): Resource<PutPhoneResponse> =
        NetworkCallHelper.callNetwork(PutPhoneContinuation(this, request, null) as suspend () -> PutPhoneResponse)
}
