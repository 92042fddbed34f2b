package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation
import strings.StringDecoder

/**
 * Every field is nullable and defaults to null, so a payload missing any key still builds an
 * object, and callers must handle null for each field, limits and flags included. Wire keys come
 * from the annotations, so renaming a property leaves the JSON name unchanged.
 */
data class PaymentBillerData (
    @JsonKeyAnnotation("id") val id: String? = null,
    @JsonKeyAnnotation("name") val name: String? = null,
    @JsonKeyAnnotation("bankName") val bankName: String? = null,
    @JsonKeyAnnotation("bankCode") val bankCode: Int? = null,
    @JsonKeyAnnotation("edrpou") val edrpou: String? = null,
    @JsonKeyAnnotation("bankAccount") val bankAccount: String? = null,
    @JsonKeyAnnotation("contractNumberTitle") val contractNumberTitle: String? = null,
    @JsonKeyAnnotation("contractNumberType") val contractNumberType: ContractNumberType? = null,
    @JsonKeyAnnotation("contractNumberHint") val contractNumberHint: String? = null,
    @JsonKeyAnnotation("contractNumberMask") val contractNumberMask: String? = null,
    @JsonKeyAnnotation("contractNumberLastValue") val contractNumberLastValue: String? = null,
    @JsonKeyAnnotation("billingDay") val billingDay: String? = null,
    @JsonKeyAnnotation("contractNumberSize") val contractNumberSize: Int? = null,
    @JsonKeyAnnotation("minPayAmount") val minPayAmount: Int? = null,
    @JsonKeyAnnotation("maxPayAmount") val maxPayAmount: Int? = null,
    @JsonKeyAnnotation("payRoundAmount") val payRoundAmount: Boolean? = null,
    @JsonKeyAnnotation("payDifferentAmount") val payDifferentAmount: Boolean? = null,
    @JsonKeyAnnotation("billSource") val billSource: Boolean? = null,
    @JsonKeyAnnotation("balanceSource") val balanceSource: Boolean? = null,
    @JsonKeyAnnotation("payOrderDescriptionFormat") val payOrderDescriptionFormat: String? = null,
    @JsonKeyAnnotation("billerCategoryName") val billerCategoryName: String? = null
) {
    // Field labels come from the encoded string table.
    override fun toString(): String {
        // Replaces the generated data-class string. Label ids run 12803 to 12823, one per field in
        // declaration order, so a new field needs its own id at its position. Only the closing
        // parenthesis is a literal.
        return "${StringDecoder.decode(12803)}$id${StringDecoder.decode(12804)}$name" +
                "${StringDecoder.decode(12805)}$bankName${StringDecoder.decode(12806)}$bankCode" +
                "${StringDecoder.decode(12807)}$edrpou${StringDecoder.decode(12808)}$bankAccount" +
                "${StringDecoder.decode(12809)}$contractNumberTitle" +
                "${StringDecoder.decode(12810)}$contractNumberType${StringDecoder.decode(12811)}$contractNumberHint" +
                "${StringDecoder.decode(12812)}$contractNumberMask" +
                "${StringDecoder.decode(12813)}$contractNumberLastValue" +
                "${StringDecoder.decode(12814)}$billingDay${StringDecoder.decode(12815)}$contractNumberSize" +
                "${StringDecoder.decode(12816)}$minPayAmount${StringDecoder.decode(12817)}$maxPayAmount" +
                "${StringDecoder.decode(12818)}$payRoundAmount${StringDecoder.decode(12819)}$payDifferentAmount" +
                "${StringDecoder.decode(12820)}$billSource${StringDecoder.decode(12821)}$balanceSource" +
                "${StringDecoder.decode(12822)}$payOrderDescriptionFormat" +
                "${StringDecoder.decode(12823)}$billerCategoryName" +
                ")"
    }
}
