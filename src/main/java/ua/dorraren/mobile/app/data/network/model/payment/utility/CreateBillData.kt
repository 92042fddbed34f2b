/*
 * Pairs a biller id with a contract number as Gson JSON.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName

/**
 * Both fields are var, so they can be set later.
 */
data class CreateBillData(
	@SerializedName("billerId")
	var billerId: String? = null,

	@SerializedName("contractNumber")
	var contractNumber: String? = null
)
