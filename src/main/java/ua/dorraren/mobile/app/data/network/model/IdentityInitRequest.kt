/*
 * Holds an optional login that Gson serializes under "login", and is Parcelable so it can pass
 * between Android components.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class IdentityInitRequest(
    @SerializedName("login")
    val login: String? = null
) : Parcelable
