package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * Wraps the request under a "data" key. Unlike the request's own fields, data is not nullable.
 */
data class ProductRequestHolder(
    @JsonKeyAnnotation("data")
    val data: ProductRequest
)
