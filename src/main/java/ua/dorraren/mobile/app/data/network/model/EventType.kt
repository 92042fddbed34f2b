/*
 * Maps JSON event-type strings to enum constants, both through Gson's SerializedName values and
 * through parseOrNull, which matches a raw string against each constant's key.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder
import logging.Logger
import com.google.gson.annotations.SerializedName

enum class EventType(val key: String) {
    @SerializedName(value = "INFORMATION")
    INFORMATION("INFORMATION"),

    @SerializedName(value = "OPERATION")
    OPERATION("OPERATION");


    companion object {
        @JvmStatic
        fun parseOrNull(string: String?): EventType? {
            // Null and empty input returns null without logging; only a non-empty value that
            // matches no key is logged.
            if (string.isNullOrEmpty()) {
                return null
            }
            var eventType: EventType? = null
            for (type in values()) {
                if (type.key == string) {
                    eventType = type
                    break
                }
            }
            if (eventType == null) {
                Logger.instance.e("${StringDecoder.decode(12201)}$string'")
            }
            return eventType
        }
    }
}
