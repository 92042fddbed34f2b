/*
 * Response whose "data" field holds one string, which is null when the field is missing or null.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ReceiptUrlResponse(

    @SerializedName("data")
    val data: String? = null

) : Parcelable
