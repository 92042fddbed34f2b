/*
 * Wraps the biller list under the JSON key data. A missing key leaves an empty PaymentUtilsData,
 * while an explicit null sets null.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PaymentBillersListUtilityResponse (
    @SerializedName("data") val data: PaymentUtilsData? = PaymentUtilsData()
) {
    override fun toString(): String {
        return "${StringDecoder.decode(690)}$data)"
    }
}
