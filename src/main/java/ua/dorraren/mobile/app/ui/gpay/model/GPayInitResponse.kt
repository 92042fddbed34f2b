package ua.dorraren.mobile.app.ui.gpay.model

import com.google.gson.annotations.SerializedName

/** Response of the opaque-payment-card request. */
data class GPayInitResponse(
	@SerializedName("data") val data: GPayInitResponseData? = null
)
