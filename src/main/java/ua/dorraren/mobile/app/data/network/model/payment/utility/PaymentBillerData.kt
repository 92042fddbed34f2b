/*
 * Gson-mapped description of one biller: its bank details, the rules for entering a contract
 * number (title, type, hint, mask, size, last value), amount limits and payment flags. Every
 * property is nullable and defaults to null, so Kotlin also generates a no-argument constructor,
 * and any key missing from the JSON stays null. Its only behaviour is a custom toString that
 * labels each value.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName
import strings.StringDecoder

/**
 * The JSON keys are fixed by the annotations, not by the property names. bankCode,
 * contractNumberSize, minPayAmount and maxPayAmount are Int, so the JSON must send them as whole
 * numbers within Int range.
 */
data class PaymentBillerData (
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("bankCode") val bankCode: Int? = null,
    @SerializedName("edrpou") val edrpou: String? = null,
    @SerializedName("bankAccount") val bankAccount: String? = null,
    @SerializedName("contractNumberTitle") val contractNumberTitle: String? = null,
    @SerializedName("contractNumberType") val contractNumberType: ContractNumberType? = null,
    @SerializedName("contractNumberHint") val contractNumberHint: String? = null,
    @SerializedName("contractNumberMask") val contractNumberMask: String? = null,
    @SerializedName("contractNumberLastValue") val contractNumberLastValue: String? = null,
    @SerializedName("billingDay") val billingDay: String? = null,
    @SerializedName("contractNumberSize") val contractNumberSize: Int? = null,
    @SerializedName("minPayAmount") val minPayAmount: Int? = null,
    @SerializedName("maxPayAmount") val maxPayAmount: Int? = null,
    @SerializedName("payRoundAmount") val payRoundAmount: Boolean? = null,
    @SerializedName("payDifferentAmount") val payDifferentAmount: Boolean? = null,
    @SerializedName("billSource") val billSource: Boolean? = null,
    @SerializedName("balanceSource") val balanceSource: Boolean? = null,
    @SerializedName("payOrderDescriptionFormat") val payOrderDescriptionFormat: String? = null,
    @SerializedName("billerCategoryName") val billerCategoryName: String? = null
) {
    // Field labels come from the encoded string table.
    override fun toString(): String {
        // This replaces the data-class toString. It puts a decoded label before each of the 21
        // properties in declaration order, using ids 12803 through 12823 one per property, and
        // closes with ")". Null values print as "null". Adding or reordering a property means
        // adding or shifting a label id to match.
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
