package ua.dorraren.mobile.app.data.network.model

import json.JsonKeyAnnotation

/**
 * The annotation and key both hold the wire value, so keep them equal when adding a constant.
 */
enum class ThreedsChallengeResponse3DSStatusType(val key: String) {
    @JsonKeyAnnotation("CONFIRMED")
    CONFIRMED("CONFIRMED"),

    @JsonKeyAnnotation("DECLINED")
    DECLINED("DECLINED"),

    @JsonKeyAnnotation("PENDING")
    PENDING("PENDING"),

    @JsonKeyAnnotation("EXPIRED")
    EXPIRED("EXPIRED")
}
