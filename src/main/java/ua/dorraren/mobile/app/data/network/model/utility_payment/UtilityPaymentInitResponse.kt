package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType

@Parcelize
data class UtilityPaymentInitResponse(
    @field:JsonKeyAnnotation("data") val data: Data?
) : Parcelable {

    /**
     * result reuses InitResultType from the payment package, so changes to that type affect this
     * response too.
     */
    @Parcelize
    data class Data(
        @field:JsonKeyAnnotation("paymentId") val paymentId: String?,
        @field:JsonKeyAnnotation("paymentInfo") val paymentInfo: PaymentInfo?,
        @field:JsonKeyAnnotation("result") val result: InitResultType?,
    ) : Parcelable {

        /**
         * amount and fee are plain Long values. initPaymentDate stays a raw String and is not
         * parsed here.
         */
        @Parcelize
        data class PaymentInfo(
            @field:JsonKeyAnnotation("amount") val amount: Long?,
            @field:JsonKeyAnnotation("billerCategoryName") val billerCategoryName: String?,
            @field:JsonKeyAnnotation("billerName") val billerName: String?,
            @field:JsonKeyAnnotation("fee") val fee: Long?,
            @field:JsonKeyAnnotation("initPaymentDate") val initPaymentDate: String?,
        ) : Parcelable
    }
}
