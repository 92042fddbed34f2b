package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Product

@Parcelize
data class MiviRixCheckoutResponse(
    @JsonKeyAnnotation("data")
    val data: CheckoutInfo?
): Parcelable {
    /**
     * Only returnProduct has a default, so it alone may be omitted when constructing in code.
     */
    @Parcelize
    data class CheckoutInfo(
        @JsonKeyAnnotation("infoDetail")
        val infoDetail: InfoDetail?,
        @JsonKeyAnnotation("kind")
        val kind: String?,
        @JsonKeyAnnotation("email")
        val email: String?,
        @JsonKeyAnnotation("processId")
        val processId: String?,
        @JsonKeyAnnotation("sourceProduct")
        val sourceProduct: Product?,
        @JsonKeyAnnotation("returnProduct")
        val returnProduct: Product? = null
    ): Parcelable {
        /**
         * Every field is nullable, so this model can hold a payload with any key missing, and
         * callers must null-check each one. The annotation strings, not the property names, must
         * match the payload keys.
         */
        @Parcelize
        data class InfoDetail(
            @JsonKeyAnnotation("accuredAmount")
            val accuredAmount: Balance?,
            @JsonKeyAnnotation("amount")
            val amount: Balance?,
            @JsonKeyAnnotation("earlyTerminationAvailable")
            val earlyTerminationAvailable: Boolean?,
            @JsonKeyAnnotation("isProlongation")
            val isProlongation: Boolean?,
            @JsonKeyAnnotation("isReplenishAvailable")
            val isReplenishAvailable: Boolean?,
            @JsonKeyAnnotation("productName")
            val productName: String?,
            @JsonKeyAnnotation("rate")
            val rate: Rate?,
            @JsonKeyAnnotation("rateTermType")
            val rateTermType: String?,
            @JsonKeyAnnotation("termType")
            val termType: TermType?,
            @JsonKeyAnnotation("factTermType")
            val factTermType: TermType?,
            @JsonKeyAnnotation("maxDepositAmount")
            val maxDepositAmount: Balance?
        ): Parcelable {
            /**
             * Used by both termType and factTermType, and either part may be null on its own.
             */
            @Parcelize
            data class TermType(
                @JsonKeyAnnotation("termUnit")
                val termUnit: DepositTermUnit?,
                @JsonKeyAnnotation("termUnitValue")
                val termUnitValue: Int?
            ): Parcelable

            @Parcelize
            data class Rate(
                @JsonKeyAnnotation("title")
                val title: String?,
                @JsonKeyAnnotation("value")
                val value: String?
            ): Parcelable
        }
    }
}
