/*
 * Holds optional profile settings that Gson writes under their SerializedName keys. By default
 * Gson leaves out null fields, so unset values are not sent.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfileRequest(
    @SerializedName("preferredLanguage") val preferredLanguage: String? = null,
    @SerializedName("setDeviceAsMain") val setDeviceAsMain: Boolean? = null,
    @SerializedName("deviceToken") val deviceToken: String? = null
) : Parcelable
