package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import json.JsonKeyAnnotation

/**
 * deviceToken defaults to null, and OnbrdPushTokenRequest nests this under "data".
 */
@Parcelize
data class PushTokenRequest(
    @JsonKeyAnnotation("deviceToken")
    val deviceToken: String? = null
) : Parcelable
