/*
 * Lists the OTP challenge flows and turns a raw string into one of them by matching key.
 */
package ua.dorraren.mobile.app.data.network.model

import strings.StringDecoder

import kotlinx.coroutines.internal.m_2

import app.logging.Logger2

import com.google.gson.annotations.SerializedName

enum class OTPChallengeFlowType(val key: String) {
    @SerializedName("LOGIN")
    LOGIN("LOGIN"),
    @SerializedName("REGISTRATION")
    REGISTRATION("REGISTRATION"),
    @SerializedName("ONBOARDING")
    ONBOARDING("ONBOARDING"),
    @SerializedName("GOTO_BRANCH")
    GOTO_BRANCH("GOTO_BRANCH");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): OTPChallengeFlowType? {
            // Null or empty input returns null without logging. An unmatched non-empty value such
            // as "SIGNUP" also returns null, but first logs a warning through Logger2.
            if (value.isNullOrEmpty()) return null
            val result = values().firstOrNull { it.key == value }
            if (result == null) Logger2.forest.w(m_2.k(StringDecoder.decode(32168), value, '\''))
            return result
        }
    }
}
