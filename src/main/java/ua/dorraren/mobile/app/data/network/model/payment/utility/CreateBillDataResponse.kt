/*
 * Holds the bill and biller parts of a create-bill reply, parcelable so it can pass between
 * Android components.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CreateBillDataResponse(
    @SerializedName("bill")
    val bill: Bill? = Bill(),
    @SerializedName("biller")
    val biller: Biller? = Biller(),
) : Parcelable
