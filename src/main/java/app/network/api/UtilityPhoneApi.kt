/*
 * Declares two suspend Retrofit calls for the customer's utility-payment phones: one fetches the
 * phones list, and one writes a single phone with a PUT and returns PutPhoneResponse.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import ua.dorraren.mobile.app.data.network.model.utility_payment.IxlaRiaPutPhoneRequest
import ua.dorraren.mobile.app.data.network.model.utility_payment.PhonesResponse
import ua.dorraren.mobile.app.data.network.model.utility_payment.PutPhoneResponse

interface UtilityPhoneApi: ApiService {

    @GET("/external/bff/utility-payment/customer/phones")
    suspend fun getPhones(): PhonesResponse

    @PUT("/external/bff/utility-payment/customer/phone")
    suspend fun putPhone(@Body putPhoneRequest: IxlaRiaPutPhoneRequest): PutPhoneResponse
}
