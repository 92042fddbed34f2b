package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation
import strings.StringDecoder

/**
 * Defaults to an empty PaymentUtilsData, but the type still admits null.
 */
data class PaymentBillersListUtilityResponse (
    @JsonKeyAnnotation("data") val data: PaymentUtilsData? = PaymentUtilsData()
) {
    override fun toString(): String {
        return "${StringDecoder.decode(690)}$data)"
    }
}
