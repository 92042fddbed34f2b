/*
 * Gson wrapper that nests a PushTokenRequest under the JSON key "data", and is Parcelable through
 * Parcelize.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class OnbrdPushTokenRequest(
    @SerializedName("data")
    val data: PushTokenRequest? = null
) : Parcelable
