package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * Balance parcels these by name, and reads them back with valueOf.
 */
enum class BalanceType {

    @JsonKeyAnnotation(value = "GENERAL")
    GENERAL,
    @JsonKeyAnnotation(value = "CREDIT_LIMIT")
    CREDIT_LIMIT
}
