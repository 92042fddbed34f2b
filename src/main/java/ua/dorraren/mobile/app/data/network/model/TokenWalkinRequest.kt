/*
 * Request body with a single phone number, named phone for Gson and made Parcelable by Parcelize.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

@Parcelize
data class TokenWalkinRequest(
    @SerializedName("phone")
    val phone: String? = null
) : Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(4176))
            .append(phone).append(')').toString()
    }
}
