package ua.dorraren.mobile.app.data.network.model.payment

import json.JsonKeyAnnotation

/**
 * Wraps the request so it is serialized under a top-level "data" key.
 */
data class CheckoutRequestBundle(
    @field:JsonKeyAnnotation(value = "data")
    val data: CheckoutRequest
)
