package ua.dorraren.mobile.app.data.network.model.payment.utility

import serialization.JsonKeyAnnotation

/**
 * Unlike the bill response classes this is not Parcelable, so it cannot go into a Bundle as it
 * stands.
 */
data class ItemIcon(
    @JsonKeyAnnotation("path")
    val path: String? = null,
)
