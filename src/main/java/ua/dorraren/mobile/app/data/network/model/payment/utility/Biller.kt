package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The biller of a bill, as the contract call (PUT utility-payment/customer/contract) returns it next
 * to the bill: who is paid and the amount limits of a payment to it. Amounts are in minor units.
 */
@Parcelize
data class Biller(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("edrpou")
    val edrpou: String? = null,
    @SerializedName("bankAccount")
    val bankAccount: String? = null,
    @SerializedName("billerCategoryName")
    val billerCategoryName: String? = null,
    @SerializedName("minPayAmount")
    val minPayAmountValue: Long? = null,
    @SerializedName("maxPayAmount")
    val maxPayAmountValue: Long? = null,
    @SerializedName("payRoundAmount")
    val payRoundAmount: Boolean? = null,
    @SerializedName("payDifferentAmount")
    val payDifferentAmount: Boolean? = null,
) : Parcelable
