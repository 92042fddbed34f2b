/*
 * Product store kinds parsed from identical JSON strings, each with an order number: BANK 0, USER
 * 1, SYSTEM 2.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class ProductStoreType(val order: Int) {
    @SerializedName("BANK")
    BANK(0),
    @SerializedName("USER")
    USER(1),
    @SerializedName("SYSTEM")
    SYSTEM(2)
}
