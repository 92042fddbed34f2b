package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

/**
 * Each unit's key equals its SerializedName; keep them in sync.
 */
enum class DepositTermUnit(val key: String) {
    @SerializedName("DAY")
    DAY("DAY"),

    @SerializedName("MONTH")
    MONTH("MONTH"),

    @SerializedName("YEAR")
    YEAR("YEAR"),
}
