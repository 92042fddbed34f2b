package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import serialization.JsonKeyAnnotation

/**
 * Both fields default to an empty Bill and Biller instead of null, so a response built without
 * them still has non-null nested objects.
 */
@Parcelize
data class CreateBillDataResponse(
    @JsonKeyAnnotation("bill")
    val bill: Bill? = Bill(),
    @JsonKeyAnnotation("biller")
    val biller: Biller? = Biller(),
) : Parcelable
