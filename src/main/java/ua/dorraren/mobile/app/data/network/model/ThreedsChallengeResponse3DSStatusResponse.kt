/*
 * Gson model for a response whose data object holds a 3DS challenge status; data defaults to an
 * empty Data, whose status defaults to null.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class ThreedsChallengeResponse3DSStatusResponse(
    @SerializedName("data")
    var data: Data? = Data()
) {
    data class Data(
        @SerializedName("status")
        var status: ThreedsChallengeResponse3DSStatusType? = null
    ) {
        /**
         * Both toString overrides build text from a decoded prefix, the nested value and a closing
         * parenthesis.
         */
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(24203))
                .append(status).append(')').toString()
        }
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(28460))
            .append(data).append(')').toString()
    }
}
