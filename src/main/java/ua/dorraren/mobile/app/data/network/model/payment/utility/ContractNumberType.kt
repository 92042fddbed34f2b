package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation

/**
 * For every constant, key and JSON key both equal the constant name; keep all three identical when
 * adding values.
 */
enum class ContractNumberType(val key: String) {
    @JsonKeyAnnotation("NUMERIC")
    NUMERIC("NUMERIC"),
    @JsonKeyAnnotation("CHARACTER")
    CHARACTER("CHARACTER"),
    @JsonKeyAnnotation("DATE")
    DATE("DATE"),
    @JsonKeyAnnotation("PAYMENT_CARD")
    PAYMENT_CARD("PAYMENT_CARD"),
    @JsonKeyAnnotation("RELATED_REFERENCE_R")
    RELATED_REFERENCE_R("RELATED_REFERENCE_R"),
    @JsonKeyAnnotation("RELATED_REFERENCE_L")
    RELATED_REFERENCE_L("RELATED_REFERENCE_L")
}
