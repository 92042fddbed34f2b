package ua.dorraren.mobile.app.ui.gpay.model

import com.google.gson.annotations.SerializedName

/** Body of the opaque-payment-card request: the Google Pay wallet account and device ids. */
data class GPayInitRequest(
	@SerializedName("clientWalletAccountId") val clientWalletAccountId: String?,
	@SerializedName("clientDeviceId") val clientDeviceId: String?
)
