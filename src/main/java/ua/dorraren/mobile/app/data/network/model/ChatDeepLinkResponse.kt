package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.JsonKeyAnnotation

/**
 * chatLink stays null when the JSON omits it; check before use.
 */
@Parcelize
data class ChatDeepLinkResponse(
    @JsonKeyAnnotation("chatLink") val chatLink: String? = null,
) : Parcelable
