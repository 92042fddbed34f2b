package ua.dorraren.mobile.app.data.network.model

import gwjl.f_2
import logging.Logger
import serialization.JsonKeyAnnotation

enum class EventType(val key: String) {
    @JsonKeyAnnotation(value = "INFORMATION")
    INFORMATION("INFORMATION"),

    @JsonKeyAnnotation(value = "OPERATION")
    OPERATION("OPERATION");


    companion object {
        @JvmStatic
        fun parseOrNull(string: String?): EventType? {
            // Null and empty input return null without logging; only a non-empty key that matches
            // no constant is logged.
            if (string.isNullOrEmpty()) {
                return null
            }
            var eventType: EventType? = null
            for (type in values()) {
                // Exact, case-sensitive match on key, so "information" yields null.
                if (type.key == string) {
                    eventType = type
                    break
                }
            }
            if (eventType == null) {
                Logger.instance.e("${f_2.a(12201)}$string'")
            }
            return eventType
        }
    }
}
