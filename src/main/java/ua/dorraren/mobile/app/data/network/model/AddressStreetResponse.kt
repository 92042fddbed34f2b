/*
 * Parcelable Gson model for the "data" list of streets; the list and its items are nullable, with
 * no default.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddressStreetResponse(
    @SerializedName("data")
    val data: List<Street?>?
) : Parcelable
