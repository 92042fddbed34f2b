package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import cj.f_2
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Every field defaults to null, so any of them may be absent.
 */
@Parcelize
data class MireLixData(
    @b_2("type")
    val type: MireLixType? = null,
    @b_2("expiry")
    val expiry: f_2? = null,
    @b_2("expiryType")
    val expiryType: MireLixExpiryType? = null,
    @b_2("paymentByCard")
    val paymentByCard: MireLixPart? = null,
    @b_2("cashWithdrawal")
    val cashWithdrawal: MireLixPart? = null,
) : Parcelable {
    
    /**
     * A missing type is treated as STANDARD.
     */
    fun getCurrentLimitType() = type ?: MireLixType.STANDARD
}
