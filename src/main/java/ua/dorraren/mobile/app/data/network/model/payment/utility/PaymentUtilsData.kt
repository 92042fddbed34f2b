/*
 * Holds the CategoryItems parsed from the JSON key items, defaulting to an empty list. Its
 * toString prints a decoded label, the list, then ")".
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PaymentUtilsData (
    @SerializedName("items") val items: ArrayList<CategoryItems> = arrayListOf()
) {
    override fun toString(): String {
        return "${StringDecoder.decode(16966)}$items)"
    }
}
