/*
 * Holds a title and value pair that Gson reads from JSON.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code.
 */
@Parcelize
data class BillAttribute4(
	@SerializedName("title")
	val title: String? = null,

	@SerializedName("value")
	val value: String? = null
) : Parcelable
