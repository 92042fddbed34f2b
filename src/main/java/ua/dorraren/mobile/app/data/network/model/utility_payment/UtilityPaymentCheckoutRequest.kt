/*
 * Request body whose payment fields sit in a nested Data object under the JSON key "data". Both
 * levels are Parcelable, so the request can travel in a Bundle or Intent.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UtilityPaymentCheckoutRequest(
    @field:SerializedName("data")
    val data: Data?
) : Parcelable{

    @Parcelize
    data class Data(

        @field:SerializedName("amount")
        val amount: Long?,

        @field:SerializedName("currency")
        val currency: String?,

        @field:SerializedName("sourceProductHashId")
        val sourceProductHashId: String?,

        @field:SerializedName("targetContractHashId")
        val targetContractHashId: String?

    ) : Parcelable

}
