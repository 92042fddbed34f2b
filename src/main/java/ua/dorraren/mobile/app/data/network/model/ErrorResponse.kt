package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

/**
 * The general way of the API error (erroneous response)
 *
 * @property rawErrData A raw error data, not serialized to or from JSON.
 */
@Parcelize
data class ErrorResponse(
    @Transient val rawErrData: String? = null,
    @SerializedName("error") val error: Error? = null,
) : Parcelable {

    /**
     * The nested error is printed through its own toString.
     */
    override fun toString(): String {
        return StringDecoder.decode(25345) + rawErrData +
                StringDecoder.decode(25346) + error +
                ")"
    }

    /**
     * All fields are optional, so a partial error body still parses.
     */
    @Parcelize
    data class Error(
        @SerializedName("code") val code: String? = null,
        @SerializedName("reason") val reason: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("details") val details: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("iconCode") val iconCode: ErrorIconCodeType? = null,
    ) : Parcelable {

        /**
         * Collects the text message into one place: the details, or the message when there are no details
         */
        fun getDescription(): String {
            // Both null or empty gives fixed fallback text, so the result is never null.
            return if (details.isNullOrEmpty() && message.isNullOrEmpty()) {
                StringDecoder.decode(977)
            } else {
                // Non-empty details win; empty details fall through to message, e.g. details ""
                // and message "Card blocked" give "Card blocked".
                details?.takeIf { it.isNotEmpty() } ?: message ?: StringDecoder.decode(978)
            }
        }

        override fun toString(): String {
            return StringDecoder.decode(979) + code +
                    StringDecoder.decode(980) + reason +
                    StringDecoder.decode(981) + message +
                    StringDecoder.decode(982) + details +
                    StringDecoder.decode(983) + title +
                    StringDecoder.decode(984) + iconCode +
                    ")"
        }

    }

}
