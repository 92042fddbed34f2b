package topup

import app.network.api.NetworkCallHelper
import app.network.api.UtilityPhoneApi
import app.payment.repository.PutPhoneContinuation
import app.payment.repository.RecentContactsContinuation
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.PhonesResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse

/** Phone top-up's data source: the customer's own and recently topped-up phones, and the phone chosen for a payment. */
class PhoneTopupService(@JvmField val api: UtilityPhoneApi) {

    suspend fun getRecentlyContacts(): Resource<PhonesResponse> = NetworkCallHelper.callNetwork(RecentContactsContinuation(this, null) as suspend () -> PhonesResponse)

    suspend fun putPhoneForPayment(request: IxlaRiaPutPhoneRequest): Resource<PutPhoneResponse> =
        NetworkCallHelper.callNetwork(PutPhoneContinuation(this, request, null) as suspend () -> PutPhoneResponse)
}
