package ua.dorraren.mobile.app.ui.gpay.model

/** A wallet card's Google Pay state, keyed by the card's hashId in ProductStorage.gPayCards. */
data class GPayCard(
	val id: String?,
	val isTokenized: Boolean,
	val isDefault: Boolean,
	val isActive: Boolean,
	val tokenId: String,
	val needsVerification: Boolean
)
