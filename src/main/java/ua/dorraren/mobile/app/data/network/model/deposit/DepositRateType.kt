package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

/**
 * Each key equals its SerializedName value; rename both together.
 */
enum class DepositRateType(val key: String) {
    @SerializedName("FIX")
    FIX("FIX"),

    @SerializedName("UPTO")
    UPTO("UPTO"),

    @SerializedName("FROM")
    FROM("FROM"),
}
