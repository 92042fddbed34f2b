/*
 * Wraps the JSON "data" object as a parcelable top-level reply; the field is nullable, so callers
 * must still check it.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class CreateBillResponse(
    @SerializedName("data")
    val data: CreateBillDataResponse? = CreateBillDataResponse(),
) : Parcelable
