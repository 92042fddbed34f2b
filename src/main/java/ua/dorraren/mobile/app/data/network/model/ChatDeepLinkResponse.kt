/*
 * Wraps a chat link decoded from JSON; it stays null when absent and can pass in Android bundles.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ChatDeepLinkResponse(
    @SerializedName("chatLink") val chatLink: String? = null,
) : Parcelable
