package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation

/**
 * Fields are var so they can be set after construction; both start null.
 */
data class CreateBillData(
	@JsonKeyAnnotation("billerId")
	var billerId: String? = null,

	@JsonKeyAnnotation("contractNumber")
	var contractNumber: String? = null
)
