package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * JSON keys equal the constant names, which the parcel also writes.
 */
enum class ProductMode {
    @JsonKeyAnnotation("OWN")
    OWN,

    @JsonKeyAnnotation("PROXY")
    PROXY,

    @JsonKeyAnnotation("OTHER_BANK")
    OTHER_BANK,
}
