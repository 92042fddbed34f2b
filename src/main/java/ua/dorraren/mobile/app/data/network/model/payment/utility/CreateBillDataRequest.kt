package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation

/**
 * Wraps the payload under a "data" key; by default it holds an empty CreateBillData, not null.
 */
data class CreateBillDataRequest(
	@JsonKeyAnnotation("data")
	var data: CreateBillData? = CreateBillData()
)
