/*
 * Parcelable Gson model for a card limit: its type, expiry date and expiry kind, with separate
 * parts for card payments and cash withdrawals. Every field is optional, and getCurrentLimitType
 * supplies a fallback type.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import org.threeten.bp.LocalDate
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MireLixData(
    @SerializedName("type")
    val type: MireLixType? = null,
    @SerializedName("expiry")
    val expiry: LocalDate? = null,
    @SerializedName("expiryType")
    val expiryType: MireLixExpiryType? = null,
    @SerializedName("paymentByCard")
    val paymentByCard: MireLixPart? = null,
    @SerializedName("cashWithdrawal")
    val cashWithdrawal: MireLixPart? = null,
) : Parcelable {
    
    /**
     * A missing type falls back to STANDARD, so the result is never null.
     */
    fun getCurrentLimitType() = type ?: MireLixType.STANDARD
}
