package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

/**
 * A no-argument instance is valid: both title and value start null.
 */
@Parcelize
data class BillAttribute4(
	@JsonKeyAnnotation("title")
	val title: String? = null,

	@JsonKeyAnnotation("value")
	val value: String? = null
) : Parcelable
