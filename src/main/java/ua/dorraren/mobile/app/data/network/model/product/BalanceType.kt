/*
 * Lists the balance kinds Gson maps from JSON; Balance parcels them by name.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class BalanceType {

    @SerializedName(value = "GENERAL")
    GENERAL,
    @SerializedName(value = "CREDIT_LIMIT")
    CREDIT_LIMIT
}
