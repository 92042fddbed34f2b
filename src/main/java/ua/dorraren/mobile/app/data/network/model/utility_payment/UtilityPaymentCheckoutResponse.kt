package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
data class UtilityPaymentCheckoutResponse(
    @field:JsonKeyAnnotation("data") val data: Data?
) : Parcelable {

    /**
     * A reply with no paymentId still maps; callers must null-check it before use.
     */
    @Parcelize
    data class Data(
        @field:JsonKeyAnnotation("paymentId") val paymentId: String?,
    ) : Parcelable
}
