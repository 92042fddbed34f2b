/*
 * Enum of replenish kinds, which Gson maps from JSON strings that match each constant's name.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName

enum class ReplenishType {
    @SerializedName("MOBILE_PHONE")
    MOBILE_PHONE,
    @SerializedName("DEPOSIT")
    DEPOSIT,
    @SerializedName("LOAN")
    LOAN
}
