/*
 * Lists the three expiry states, each mapped by Gson from an identical JSON string.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class ExpiryState {
    @SerializedName("GENERAL")
    GENERAL,
    @SerializedName("LAST_MONTH")
    LAST_MONTH,
    @SerializedName("EXPIRED")
    EXPIRED
}
