/*
 * Gson model of the init reply, nested three levels deep: "data" holds a paymentId, an
 * InitResultType result and a PaymentInfo with amount, fee, biller names and a date. Every field
 * is nullable, so callers must null-check each level.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType

@Parcelize
data class UtilityPaymentInitResponse(
    @field:SerializedName("data") val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        @field:SerializedName("paymentId") val paymentId: String?,
        @field:SerializedName("paymentInfo") val paymentInfo: PaymentInfo?,
        @field:SerializedName("result") val result: InitResultType?,
    ) : Parcelable {

        @Parcelize
        data class PaymentInfo(
            @field:SerializedName("amount") val amount: Long?,
            @field:SerializedName("billerCategoryName") val billerCategoryName: String?,
            @field:SerializedName("billerName") val billerName: String?,
            @field:SerializedName("fee") val fee: Long?,
            @field:SerializedName("initPaymentDate") val initPaymentDate: String?,
        ) : Parcelable
    }
}
