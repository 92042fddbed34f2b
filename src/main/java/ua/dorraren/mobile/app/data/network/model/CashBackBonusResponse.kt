package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.JsonKeyAnnotation

/**
 * Every field defaults to null, so a payload missing "data" or any inner key still builds; callers
 * must handle null for each value.
 */
@Parcelize
data class CashBackBonusResponse(
    @JsonKeyAnnotation("data") val data: Data? = null
): Parcelable {
    @Parcelize
    data class Data(
        @JsonKeyAnnotation("amount") val amount: Long? = null,
        @JsonKeyAnnotation("availableAmount") val availableAmount: Long? = null,
        @JsonKeyAnnotation("taxAmount") val taxAmount: Long? = null,
        @JsonKeyAnnotation("isMaxAmount") val isMaxAmount: Boolean? = null,
        @JsonKeyAnnotation("percentage") val percentage: Int? = null,
        @JsonKeyAnnotation("restAmount") val restAmount: Long? = null,
        @JsonKeyAnnotation("showCashBack") val showCashBack: Boolean? = null
    ): Parcelable
}
