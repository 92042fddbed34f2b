/*
 * Lists product modes; Gson maps each JSON string to its same-named constant.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class ProductMode {
    @SerializedName("OWN")
    OWN,

    @SerializedName("PROXY")
    PROXY,

    @SerializedName("OTHER_BANK")
    OTHER_BANK,
}
