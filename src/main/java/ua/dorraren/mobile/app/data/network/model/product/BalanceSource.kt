package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * Each constant maps to a JSON key identical to its name.
 */
enum class BalanceSource {

    @JsonKeyAnnotation(value = "UPC")
    UPC,
    @JsonKeyAnnotation(value = "CACHED")
    CACHED
}
