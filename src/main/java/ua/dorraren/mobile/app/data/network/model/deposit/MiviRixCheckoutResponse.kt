/*
 * Gson and Parcelable model of a deposit checkout response, with nested data classes that mirror
 * the JSON tree key by key through @SerializedName. Every field is nullable, so an absent or null
 * key leaves null rather than failing parsing. @Parcelize generates the Parcel code, so the whole
 * tree can travel between Android components.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Product

/**
 * Top-level wrapper: data is null when the response has no "data" object.
 */
@Parcelize
data class MiviRixCheckoutResponse(
    @SerializedName("data")
    val data: CheckoutInfo?
): Parcelable {
    /**
     * The returnProduct default of null applies only to Kotlin constructor calls; with Gson, a
     * missing key still yields null because the field is nullable.
     */
    @Parcelize
    data class CheckoutInfo(
        @SerializedName("infoDetail")
        val infoDetail: InfoDetail?,
        @SerializedName("kind")
        val kind: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("processId")
        val processId: String?,
        @SerializedName("sourceProduct")
        val sourceProduct: Product?,
        @SerializedName("returnProduct")
        val returnProduct: Product? = null
    ): Parcelable {
        /**
         * The "accuredAmount" key is spelled as the JSON sends it, so renaming it would stop Gson
         * from matching. termType and factTermType share the TermType shape.
         */
        @Parcelize
        data class InfoDetail(
            @SerializedName("accuredAmount")
            val accuredAmount: Balance?,
            @SerializedName("amount")
            val amount: Balance?,
            @SerializedName("earlyTerminationAvailable")
            val earlyTerminationAvailable: Boolean?,
            @SerializedName("isProlongation")
            val isProlongation: Boolean?,
            @SerializedName("isReplenishAvailable")
            val isReplenishAvailable: Boolean?,
            @SerializedName("productName")
            val productName: String?,
            @SerializedName("rate")
            val rate: Rate?,
            @SerializedName("rateTermType")
            val rateTermType: String?,
            @SerializedName("termType")
            val termType: TermType?,
            @SerializedName("factTermType")
            val factTermType: TermType?,
            @SerializedName("maxDepositAmount")
            val maxDepositAmount: Balance?
        ): Parcelable {
            /**
             * Pairs a DepositTermUnit with a count of that unit; either part may be null.
             */
            @Parcelize
            data class TermType(
                @SerializedName("termUnit")
                val termUnit: DepositTermUnit?,
                @SerializedName("termUnitValue")
                val termUnitValue: Int?
            ): Parcelable

            /**
             * Both title and value stay strings, so no numeric parsing or rounding of the rate
             * happens here.
             */
            @Parcelize
            data class Rate(
                @SerializedName("title")
                val title: String?,
                @SerializedName("value")
                val value: String?
            ): Parcelable
        }
    }
}
