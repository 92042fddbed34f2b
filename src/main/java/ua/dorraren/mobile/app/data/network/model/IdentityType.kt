package ua.dorraren.mobile.app.data.network.model

import json.JsonKeyAnnotation

/**
 * Each serializedName equals its constant's name, so valueOf(serializedName) resolves correctly.
 */
enum class IdentityType(val serializedName: String) {
    @JsonKeyAnnotation("IDENTITY_BY_CONTACT_CENTER")
    IDENTITY_BY_CONTACT_CENTER("IDENTITY_BY_CONTACT_CENTER"),
    @JsonKeyAnnotation("IDENTITY_BY_WB2PASS")
    IDENTITY_BY_WB2PASS("IDENTITY_BY_WB2PASS"),
    @JsonKeyAnnotation("IDENTITY_BY_DIIA")
    IDENTITY_BY_DIIA("IDENTITY_BY_DIIA")
}
