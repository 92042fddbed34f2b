/*
 * Gson reads these work positions from JSON by @SerializedName, and parseOrNull maps a raw string
 * by comparing it exactly against each constant's key.
 */
package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class OnBoardingWorkPosition(val key: String) {

    @SerializedName("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @SerializedName("WORKER")
    WORKER("WORKER"),

    @SerializedName("MANAGER")
    MANAGER("MANAGER"),

    @SerializedName("SPECIALIST")
    SPECIALIST("SPECIALIST");

    companion object {

        /**
         * Parse enum with given key
         *
         * @param key string value of enum field
         * @return null if key not found or null
         */
        @JvmStatic
        fun parseOrNull(key: String?): OnBoardingWorkPosition? =
            when {
                // Null and "" both return null without logging, so only a non-empty key that
                // matches nothing is reported.
                key.isNullOrEmpty() -> null
                else -> values().firstOrNull { it.key == key }
                    .also { enum ->
                        when (enum) {
                            /**
                             * Matching is case-sensitive, so "worker" is logged as a bug with the
                             * key and a closing quote appended, and then null is returned.
                             */
                            null -> Logger.bug(StringDecoder.decode(37346) + key + '\'')
                            else -> Unit
                        }
                    }
            }
    }
}
