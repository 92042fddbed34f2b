package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * order gives each store type a fixed rank: BANK 0, USER 1, SYSTEM 2.
 */
enum class ProductStoreType(val order: Int) {
    @JsonKeyAnnotation("BANK")
    BANK(0),
    @JsonKeyAnnotation("USER")
    USER(1),
    @JsonKeyAnnotation("SYSTEM")
    SYSTEM(2)
}
