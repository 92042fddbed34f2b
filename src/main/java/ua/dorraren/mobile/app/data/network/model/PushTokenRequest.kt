/*
 * Body that carries a single device token under "deviceToken"; by default Gson leaves the field
 * out when it is null.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class PushTokenRequest(
    @SerializedName("deviceToken")
    val deviceToken: String? = null
) : Parcelable
