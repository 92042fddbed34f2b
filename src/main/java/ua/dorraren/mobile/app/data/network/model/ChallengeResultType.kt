/*
 * Lists the outcomes a challenge can report, decoded by Gson from JSON strings.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class ChallengeResultType(private val key: String) {
    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),

    @SerializedName("FAIL")
    FAIL("FAIL"),

    @SerializedName("NOT_FOUND")
    NOT_FOUND(", NOT_FOUND"),

    @SerializedName("NO_ATTEMPTS")
    NO_ATTEMPTS("NO_ATTEMPTS");
}
