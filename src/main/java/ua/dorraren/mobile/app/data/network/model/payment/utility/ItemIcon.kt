/*
 * Maps an icon object whose only field, "path", may be absent or null.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName

data class ItemIcon(
    @SerializedName("path")
    val path: String? = null,
)
