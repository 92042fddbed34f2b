package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

/**
 * Same shape as BillAttribute1, but a separate type; neither converts to the other.
 */
@Parcelize
data class BillAttribute2(
	@JsonKeyAnnotation("title")
	val title: String? = null,

	@JsonKeyAnnotation("value")
	val value: String? = null
) : Parcelable
