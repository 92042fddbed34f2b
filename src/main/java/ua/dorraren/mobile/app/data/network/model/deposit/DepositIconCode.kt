/*
 * Maps the icon codes a deposit carries in JSON to enum values. Gson matches each constant by its
 * @SerializedName string, and key holds that same string.
 */
@file:Suppress("UNINITIALIZED_ENUM_COMPANION")
package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

enum class DepositIconCode(val key: String) {

    @SerializedName(K_JAR)
    JAR(K_JAR),

    @SerializedName(K_TIME)
    TIME(K_TIME),

    @SerializedName(K_AGREEMENT)
    AGRREEMENT(K_AGREEMENT),

    @SerializedName(K_PERCENT)
    PERCENT(K_PERCENT)

    ;

    companion object {

        private const val K_JAR = "JAR"
        private const val K_TIME = "TIME"
        private const val K_AGREEMENT = "AGRREEMENT"
        private const val K_PERCENT = "PERCENT"
    }
}
