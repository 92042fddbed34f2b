package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

/**
 * The body goes out wrapped in a "data" object. Each JSON key comes from the annotation string,
 * which is placed on the backing field.
 */
@Parcelize
data class UtilityPaymentCheckoutRequest(
    @field:JsonKeyAnnotation("data")
    val data: Data?
) : Parcelable{

    /**
     * All four fields are nullable, and nothing here checks that they are set.
     */
    @Parcelize
    data class Data(

        @field:JsonKeyAnnotation("amount")
        val amount: Long?,

        @field:JsonKeyAnnotation("currency")
        val currency: String?,

        @field:JsonKeyAnnotation("sourceProductHashId")
        val sourceProductHashId: String?,

        @field:JsonKeyAnnotation("targetContractHashId")
        val targetContractHashId: String?

    ) : Parcelable

}
