package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import serialization.JsonKeyAnnotation

/**
 * Defaults to an empty CreateBillDataResponse, so a no-argument instance still holds a default
 * bill and biller.
 */
@Parcelize
data class CreateBillResponse(
    @JsonKeyAnnotation("data")
    val data: CreateBillDataResponse? = CreateBillDataResponse(),
) : Parcelable
