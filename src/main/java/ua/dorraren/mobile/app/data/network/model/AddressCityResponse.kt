/*
 * Parcelable Gson model holding a nullable list of City entries read from "data", where entries
 * may be null.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddressCityResponse(
    @SerializedName("data")
    val data: List<City?>? = null
) : Parcelable
