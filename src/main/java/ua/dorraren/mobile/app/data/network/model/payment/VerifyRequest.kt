/*
 * Gson request body with three optional fields that default to null. The cvv property is
 * serialized under the JSON key "encryptedCvv", not "cvv".
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class VerifyRequest(
    @SerializedName("encryptedCvv")
    val cvv: String? = null,

    @SerializedName("isConfirmRepeatPayment")
    val isConfirmRepeatPayment: Boolean? = null,

    @SerializedName("recipientName")
    val recipientName: String? = null
) {
    /**
     * Joins decoded labels with all three field values, so the cvv value appears in the output
     * exactly as stored.
     */
    override fun toString() =
        StringBuilder(StringDecoder.decode(2315))
        .append(cvv)
        .append(StringDecoder.decode(2316))
        .append(isConfirmRepeatPayment)
        .append(StringDecoder.decode(2317))
        .append(recipientName)
        .append(')')
        .toString()
}
