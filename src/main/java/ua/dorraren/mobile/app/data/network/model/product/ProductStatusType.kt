/*
 * Product statuses that Gson parses from identical JSON strings; Gson's default enum handling
 * gives null for any unknown string.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class ProductStatusType {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("SUSPENTED")
    SUSPENTED,
    @SerializedName("CANCELED")
    CANCELED
}
