package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * code repeats the JSON name, so STORED_CARD.code is "STORED_CARD".
 */
enum class ProductTypeCode(val code: String) {
    @JsonKeyAnnotation("STORED_CARD")
    STORED_CARD("STORED_CARD")
}
