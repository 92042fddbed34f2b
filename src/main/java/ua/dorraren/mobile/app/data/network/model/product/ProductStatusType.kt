package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * Each constant maps to the exact JSON string given in its annotation.
 */
enum class ProductStatusType {
    @JsonKeyAnnotation("ACTIVE")
    ACTIVE,
    @JsonKeyAnnotation("SUSPENTED")
    SUSPENTED,
    @JsonKeyAnnotation("CANCELED")
    CANCELED
}
