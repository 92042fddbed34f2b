/*
 * Holds a cashback bonus payload that Gson decodes from JSON, where the fields sit under a "data"
 * key; Parcelize lets instances travel in Android bundles.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CashBackBonusResponse(
    @SerializedName("data") val data: Data? = null
): Parcelable {
    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
     * field null; all the amounts are whole Long values.
     */
    @Parcelize
    data class Data(
        @SerializedName("amount") val amount: Long? = null,
        @SerializedName("availableAmount") val availableAmount: Long? = null,
        @SerializedName("taxAmount") val taxAmount: Long? = null,
        @SerializedName("isMaxAmount") val isMaxAmount: Boolean? = null,
        @SerializedName("percentage") val percentage: Int? = null,
        @SerializedName("restAmount") val restAmount: Long? = null,
        @SerializedName("showCashBack") val showCashBack: Boolean? = null
    ): Parcelable
}
