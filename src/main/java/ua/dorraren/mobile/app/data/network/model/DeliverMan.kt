/*
 * Gson model of a delivery person: id, name and delivery type, each nullable, defaulting to null.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

data class DeliverMan(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: DeliveryType? = null
)
