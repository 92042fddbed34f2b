package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import json.JsonKeyAnnotation

/**
 * Nests the push token under the "data" key; both levels may be null.
 */
@Parcelize
data class OnbrdPushTokenRequest(
    @JsonKeyAnnotation("data")
    val data: PushTokenRequest? = null
) : Parcelable
