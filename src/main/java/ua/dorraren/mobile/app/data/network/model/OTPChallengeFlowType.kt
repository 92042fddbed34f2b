package ua.dorraren.mobile.app.data.network.model

import gwjl.StringDecoder

import kotlinx.coroutines.internal.m_2

import app.logging.Logger2

import uc.JsonKeyAnnotation

enum class OTPChallengeFlowType(val key: String) {
    @JsonKeyAnnotation("LOGIN")
    LOGIN("LOGIN"),
    @JsonKeyAnnotation("REGISTRATION")
    REGISTRATION("REGISTRATION"),
    @JsonKeyAnnotation("ONBOARDING")
    ONBOARDING("ONBOARDING"),
    @JsonKeyAnnotation("GOTO_BRANCH")
    GOTO_BRANCH("GOTO_BRANCH");

    companion object {
        @JvmStatic
        fun parseOrNull(value: String?): OTPChallengeFlowType? {
            if (value.isNullOrEmpty()) return null
            val result = values().firstOrNull { it.key == value }
            if (result == null) Logger2.forest.w(m_2.k(StringDecoder.decode(32168), value, '\''))
            return result
        }
    }
}
