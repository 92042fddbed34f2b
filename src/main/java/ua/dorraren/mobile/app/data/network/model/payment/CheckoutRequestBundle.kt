/*
 * Wraps one CheckoutRequest under the JSON key "data" for sending.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName

data class CheckoutRequestBundle(
    @field:SerializedName(value = "data")
    val data: CheckoutRequest
)
