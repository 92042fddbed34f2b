/*
 * Role values that Gson maps by their SerializedName strings; parseOrNull matches a raw string
 * against each constant's key instead.
 */
package ua.dorraren.mobile.app.data.network.model

import app.logging.Logger2
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class UserRole(val key: String) {
    @SerializedName("WALKIN")
    WALKIN("WALKIN"),

    @SerializedName("PRE_CUSTOMER")
    PRE_CUSTOMER("PRE_CUSTOMER"),

    @SerializedName("CUSTOMER")
    CUSTOMER("CUSTOMER");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): UserRole? {
            // Null or empty input returns null without logging, while an unmatched nonempty value
            // such as "ADMIN" also returns null but gets logged.
            if (value.isNullOrEmpty()) return null
            return values().firstOrNull { it.key == value }.also {
                if (it == null) Logger2.log(StringDecoder.decode(6145) + value + '\'')
            }
        }
    }
}
