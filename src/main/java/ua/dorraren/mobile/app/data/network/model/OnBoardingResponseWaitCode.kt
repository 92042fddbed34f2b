/*
 * Gson reads these three codes from JSON by @SerializedName. Each key equals its constant's name,
 * so key and name() give the same string.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingResponseWaitCode(val key: String) {

    @SerializedName("WAIT_AFTER_QUESTIONARY2")
    WAIT_AFTER_QUESTIONARY2("WAIT_AFTER_QUESTIONARY2"),

    @SerializedName("WAIT_AFTER_SIGNING_APPLICATION")
    WAIT_AFTER_SIGNING_APPLICATION("WAIT_AFTER_SIGNING_APPLICATION"),

    @SerializedName("WAIT_CARD_TOMORROW")
    WAIT_CARD_TOMORROW("WAIT_CARD_TOMORROW")
}
