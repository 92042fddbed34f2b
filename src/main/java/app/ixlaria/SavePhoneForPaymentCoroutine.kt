/*
 * Sends a phone-save request through the view model's topup service and turns the result into a
 * contact event for observers. The loading flag is raised before the call and cleared on both
 * success and failure. On failure the event carries the contact alone, and the failure is also
 * handed to the model's delegate.
 */
package app.ixlaria

import app.arch.event.Event
import app.network.api.NetworkCallHelper
import app.payment.repository.PutPhoneContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.ContactForTopupHolder
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.IxlaRiaViewModel
import ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager.Contact

class SavePhoneForPaymentCoroutine(
	private val model: IxlaRiaViewModel,
	private val request: IxlaRiaPutPhoneRequest,
	private val contact: Contact,
) {
	suspend fun savePhoneForPayment() {
		model.setLoading(true)
		// A result that is neither Success nor Failure returns at once and leaves the loading flag
		// set.
		when (val response = NetworkCallHelper.callNetwork(PutPhoneContinuation(model.topupService, request, null) as suspend () -> PutPhoneResponse)) {
			is Resource.Success -> {
				model.setLoading(false)
				model.contactHolderLiveData.setValue(Event(ContactForTopupHolder(contact, response.data as PutPhoneResponse)))
			}

			is Resource.Failure -> {
				model.setLoading(false)
				model.contactHolderLiveData.setValue(Event(ContactForTopupHolder(contact)))
				model.delegate.postFailure(response)
			}

			else -> return@savePhoneForPayment
		}
	}
}
