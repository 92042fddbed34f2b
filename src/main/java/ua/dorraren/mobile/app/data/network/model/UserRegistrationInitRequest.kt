/*
 * Parcelable request body that Gson maps to the JSON keys phone and deviceInfo; both fields are
 * nullable and default to null.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

@Parcelize
data class UserRegistrationInitRequest(
    @field:SerializedName(value = "phone")
    val phone: String? = null,
    @field:SerializedName(value = "deviceInfo")
    val deviceInfo: DeviceData? = null
) : Parcelable {

    /**
     * Joins decoded prefixes with the field values, so a missing field shows as the text null.
     */
    override fun toString(): String =
        StringDecoder.decode(15949) + phone + StringDecoder.decode(15950) + deviceInfo + ')'
}
