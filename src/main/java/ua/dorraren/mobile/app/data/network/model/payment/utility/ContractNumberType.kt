/*
 * Enumerates contract number formats that Gson reads and writes by their matching strings.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName

/**
 * Each key equals its serialized name, so either one can be compared against raw values.
 */
enum class ContractNumberType(val key: String) {
    @SerializedName("NUMERIC")
    NUMERIC("NUMERIC"),
    @SerializedName("CHARACTER")
    CHARACTER("CHARACTER"),
    @SerializedName("DATE")
    DATE("DATE"),
    @SerializedName("PAYMENT_CARD")
    PAYMENT_CARD("PAYMENT_CARD"),
    @SerializedName("RELATED_REFERENCE_R")
    RELATED_REFERENCE_R("RELATED_REFERENCE_R"),
    @SerializedName("RELATED_REFERENCE_L")
    RELATED_REFERENCE_L("RELATED_REFERENCE_L")
}
