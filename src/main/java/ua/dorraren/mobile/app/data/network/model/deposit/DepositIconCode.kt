package ua.dorraren.mobile.app.data.network.model.deposit

import json.JsonKeyAnnotation

enum class DepositIconCode(val key: String) {

    @JsonKeyAnnotation(K_JAR)
    JAR(K_JAR),

    @JsonKeyAnnotation(K_TIME)
    TIME(K_TIME),

    @JsonKeyAnnotation(K_AGREEMENT)
    AGRREEMENT(K_AGREEMENT),

    @JsonKeyAnnotation(K_PERCENT)
    PERCENT(K_PERCENT)

    ;

    companion object {

        /**
         * JSON values are matched against these strings exactly, so changing a value changes which
         * constant parses.
         */
        private const val K_JAR = "JAR"
        private const val K_TIME = "TIME"
        private const val K_AGREEMENT = "AGRREEMENT"
        private const val K_PERCENT = "PERCENT"
    }
}
