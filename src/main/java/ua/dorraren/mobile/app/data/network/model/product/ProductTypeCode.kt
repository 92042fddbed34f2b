/*
 * Product type codes; the single constant's code is the same string as its JSON name.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class ProductTypeCode(val code: String) {
    @SerializedName("STORED_CARD")
    STORED_CARD("STORED_CARD")
}
