package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import json.JsonKeyAnnotation

/**
 * The "data" string is nullable and has no default content.
 */
@Parcelize
data class ReceiptUrlResponse(

    @JsonKeyAnnotation("data")
    val data: String? = null

) : Parcelable
