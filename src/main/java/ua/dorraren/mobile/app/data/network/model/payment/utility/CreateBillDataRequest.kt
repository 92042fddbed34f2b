/*
 * Wraps CreateBillData under a "data" JSON key.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName

/**
 * data defaults to an empty CreateBillData instead of null.
 */
data class CreateBillDataRequest(
	@SerializedName("data")
	var data: CreateBillData? = CreateBillData()
)
