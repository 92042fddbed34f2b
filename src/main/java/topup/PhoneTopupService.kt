package topup

import app.network.api.NetworkCallHelper
import app.network.api.UtilityPhoneApi
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.PhonesResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse

/** Phone top-up's data source: the customer's own and recently topped-up phones, and the phone chosen for a payment. */
class PhoneTopupService(private val api: UtilityPhoneApi) {

    suspend fun getRecentlyContacts(): Resource<PhonesResponse> = NetworkCallHelper.callNetwork { api.getPhones() }

    suspend fun putPhoneForPayment(request: IxlaRiaPutPhoneRequest): Resource<PutPhoneResponse> =
        NetworkCallHelper.callNetwork { api.putPhone(request) }
}
