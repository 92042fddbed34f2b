package ua.dorraren.mobile.app.data.network.model

import uc.JsonKeyAnnotation

/**
 * key is private, so outside code reaches only the annotation or the constant name.
 */
enum class OTPResult(private val key: String){
    @JsonKeyAnnotation("SUCCESS")
    SUCCESS("SUCCESS"),
    @JsonKeyAnnotation("FAILED")
    FAILED("FAILED"),
    @JsonKeyAnnotation("NOT_FOUND")
    NOT_FOUND(", NOT_FOUND"),
    @JsonKeyAnnotation("NO_ATTEMPTS")
    NO_ATTEMPTS("NO_ATTEMPTS"),
    @JsonKeyAnnotation("EXPIRED")
    EXPIRED("EXPIRED")
}
