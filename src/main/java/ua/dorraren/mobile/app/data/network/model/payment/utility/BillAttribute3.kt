package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillAttribute3(
	@JsonKeyAnnotation("title")
	val title: String? = null,

	@JsonKeyAnnotation("value")
	val value: String? = null
) : Parcelable
