/*
 * Gson wrapper that puts an optional VerifyRequest under the JSON key "data", with a
 * decoded-prefix toString.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class VerifyRequestBundle(
    @SerializedName("data")
    val data: VerifyRequest? = null
) {
    override fun toString() =
        StringBuilder(StringDecoder.decode(25089)).append(data).append(')').toString()
}
