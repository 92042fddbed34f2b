/*
 * Gson model of the checkout reply. Its nested Data under "data" carries only a paymentId, and
 * either level stays null when the JSON leaves it out.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UtilityPaymentCheckoutResponse(
    @field:SerializedName("data") val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        @field:SerializedName("paymentId") val paymentId: String?,
    ) : Parcelable
}
