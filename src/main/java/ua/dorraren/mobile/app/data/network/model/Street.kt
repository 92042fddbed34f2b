package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * Every field defaults to null, so Street and Name can be built without arguments.
 */
@Parcelize
data class Street(
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("name")
    val name: Name? = null,
) : Parcelable {
    @Parcelize
    data class Name(
        @JsonKey("currently")
        val currently: String? = null,
        @JsonKey("old") val old: String? = null,
    ) : Parcelable
}
