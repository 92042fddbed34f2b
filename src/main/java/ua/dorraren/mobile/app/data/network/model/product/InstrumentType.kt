package ua.dorraren.mobile.app.data.network.model.product

import json.JsonKeyAnnotation

/**
 * order runs 0 to 4 in declaration order; parcels store the constant name, not order.
 */
enum class InstrumentType(val order: Int) {

    @JsonKeyAnnotation(value = "CARD")
    CARD(0),

    @JsonKeyAnnotation(value = "ACCOUNT")
    ACCOUNT(1),

    @JsonKeyAnnotation(value = "PHONE")
    PHONE(2),

    @JsonKeyAnnotation(value = "REQUISITES")
    REQUISITES(3),

    @JsonKeyAnnotation(value = "SAVINGS_ACCOUNT")
    SAVINGS_ACCOUNT(4);
}
