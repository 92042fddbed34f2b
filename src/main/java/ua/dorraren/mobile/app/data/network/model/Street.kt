/*
 * Holds a street id and a nested name with current and old values, all nullable with null
 * defaults, parcelable, and mapped from JSON keys by Gson.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Street(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: Name? = null,
) : Parcelable {
    @Parcelize
    data class Name(
        @SerializedName("currently")
        val currently: String? = null,
        @SerializedName("old") val old: String? = null,
    ) : Parcelable
}
