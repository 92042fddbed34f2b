/*
 * Wraps a single biller under the JSON key data. A missing key leaves an empty PaymentBillerData,
 * while an explicit null sets null.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PaymentBillerUtilityResponse (
    @SerializedName("data") val data: PaymentBillerData? = PaymentBillerData()
){
    override fun toString(): String {
        return "${StringDecoder.decode(25409)}$data)"
    }
}
