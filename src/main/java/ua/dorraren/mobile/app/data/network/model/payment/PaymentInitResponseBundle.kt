/*
 * Gson model that holds a PaymentInitResponse under the JSON key "data", with a toString built on
 * a decoded prefix.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PaymentInitResponseBundle(
    @SerializedName("data")
    val data: PaymentInitResponse
) {
    override fun toString() =
        StringBuilder(StringDecoder.decode(31360)).append(data).append(')').toString()
}
