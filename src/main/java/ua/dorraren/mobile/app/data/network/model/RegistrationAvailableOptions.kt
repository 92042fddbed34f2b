/*
 * Enumerates the three identity options. Gson uses the SerializedName strings when deserializing,
 * and parseOrNull converts raw strings to these constants.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class RegistrationAvailableOptions(val key: String) {

    @SerializedName("IDENTITY_BY_WB2PASS")
    IDENTITY_BY_WB2PASS("IDENTITY_BY_WB2PASS"),

    @SerializedName("IDENTITY_BY_DIIA")
    IDENTITY_BY_DIIA("IDENTITY_BY_DIIA"),

    @SerializedName("IDENTITY_BY_CONTACT_CENTER")
    IDENTITY_BY_CONTACT_CENTER("IDENTITY_BY_CONTACT_CENTER");

    companion object {

        @JvmStatic
        fun parseOrNull(value: String?): RegistrationAvailableOptions? {
            // Null or empty input returns early, so nothing is logged for it.
            if (value.isNullOrEmpty()) {
                return null
            }
            // The match is case-sensitive: "IDENTITY_BY_DIIA" maps to its constant, and any other
            // value falls to the run block, which logs it and returns null.
            return RegistrationAvailableOptions.values().firstOrNull { it.key == value }
                ?: run {
                    Logger2.log(StringDecoder.decode(27185) + value + '\'')
                    null
                }
        }
    }
}
