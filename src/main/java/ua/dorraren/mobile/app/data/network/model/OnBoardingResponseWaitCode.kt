package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Wait states; each key repeats the constant name, which is also its JSON key.
 */
internal enum class OnBoardingResponseWaitCode(val key: String) {

    @JsonKeyAnnotation("WAIT_AFTER_QUESTIONARY2")
    WAIT_AFTER_QUESTIONARY2("WAIT_AFTER_QUESTIONARY2"),

    @JsonKeyAnnotation("WAIT_AFTER_SIGNING_APPLICATION")
    WAIT_AFTER_SIGNING_APPLICATION("WAIT_AFTER_SIGNING_APPLICATION"),

    @JsonKeyAnnotation("WAIT_CARD_TOMORROW")
    WAIT_CARD_TOMORROW("WAIT_CARD_TOMORROW")
}
