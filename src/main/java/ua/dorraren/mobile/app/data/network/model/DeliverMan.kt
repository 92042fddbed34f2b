package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Every field defaults to null, so absent JSON keys leave it null.
 */
data class DeliverMan(
    @JsonKeyAnnotation("id")
    val id: String? = null,
    @JsonKeyAnnotation("name")
    val name: String? = null,
    @JsonKeyAnnotation("type")
    val type: DeliveryType? = null
)
