/*
 * Lists the balance sources Gson maps from the JSON strings UPC and CACHED.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class BalanceSource {

    @SerializedName(value = "UPC")
    UPC,
    @SerializedName(value = "CACHED")
    CACHED
}
