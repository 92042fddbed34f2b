/*
 * Wraps one ProductRequest under the JSON key "data".
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

data class ProductRequestHolder(
    @SerializedName("data")
    val data: ProductRequest
)
