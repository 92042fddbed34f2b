package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation
import strings.StringDecoder

/**
 * Defaults to an empty PaymentBillerData, but the type still admits null.
 */
data class PaymentBillerUtilityResponse (
    @JsonKeyAnnotation("data") val data: PaymentBillerData? = PaymentBillerData()
){
    override fun toString(): String {
        return "${StringDecoder.decode(25409)}$data)"
    }
}
