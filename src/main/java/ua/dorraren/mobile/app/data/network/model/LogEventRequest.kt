/*
 * Holds a log event that is sent as JSON under the Gson key names. eventType and channel fall back
 * to decoded default strings when they are not given, and the other fields fall back to null.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class LogEventRequest(
    @SerializedName("eventType")
    val eventType: String? = StringDecoder.decode(35979),
    @SerializedName("logName")
    val logName: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("channel")
    val channel: String? = StringDecoder.decode(35980),
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null
) {
    /**
     * Builds the text by interleaving decoded labels with each field in declaration order, ending
     * with a literal parenthesis; null fields print as "null" through the string templates.
     */
    override fun toString(): String {
        return StringDecoder.decode(35981) +
                "$eventType" + StringDecoder.decode(35982) +
                "$logName" + StringDecoder.decode(35983) +
                "$status" + StringDecoder.decode(35984) +
                "$channel" + StringDecoder.decode(35985) +
                "$phone" + StringDecoder.decode(35986) +
                "$sessionId" +
                ")"
    }
}
