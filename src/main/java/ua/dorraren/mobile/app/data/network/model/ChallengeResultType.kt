package ua.dorraren.mobile.app.data.network.model

import uc.JsonKeyAnnotation

/**
 * The annotation sets each JSON value; renaming a constant leaves the wire format unchanged.
 */
enum class ChallengeResultType(private val key: String) {
    @JsonKeyAnnotation("UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @JsonKeyAnnotation("SUCCESS")
    SUCCESS("SUCCESS"),

    @JsonKeyAnnotation("FAIL")
    FAIL("FAIL"),

    @JsonKeyAnnotation("NOT_FOUND")
    NOT_FOUND(", NOT_FOUND"),

    @JsonKeyAnnotation("NO_ATTEMPTS")
    NO_ATTEMPTS("NO_ATTEMPTS");
}
