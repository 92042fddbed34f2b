/*
 * Gson reads the JSON "data" string into one nullable field, which stays null when the field is
 * absent.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingResourceUrlResponse(
    @SerializedName("data") val data: String? = null
) : Parcelable
