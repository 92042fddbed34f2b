package ua.dorraren.mobile.app.data.network.model

import logging.Logger
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

enum class OnboardingAvailableOptions(val key: String) {

    /**
     * The key ends with a space, so only input with that trailing space parses to this constant.
     */
    @SerializedName("ONBOARDING_BY_DIIA ")
    ONBOARDING_BY_DIIA("ONBOARDING_BY_DIIA ");

    companion object {

        /**
         * Parse enum with given key
         *
         * @param key string value of enum field
         * @return null if key not found or null
         */
        @JvmStatic
        fun parseOrNull(key: String?): OnboardingAvailableOptions? =
            when {
                key.isNullOrEmpty() -> null
                else -> values().firstOrNull { it.key == key }
                    .also { enum ->
                        when (enum) {
                            /**
                             * Any other non-empty value is logged and returns null.
                             */
                            null -> Logger.bug(StringDecoder.decode(30968) + key + '\'')
                            else -> Unit
                        }
                    }
            }
    }
}
