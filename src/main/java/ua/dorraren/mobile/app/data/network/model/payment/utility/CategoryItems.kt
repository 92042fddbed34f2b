/*
 * Describes one category entry read by Gson, with nested biller code and icon objects.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import com.google.gson.annotations.SerializedName

/**
 * itemIcon starts as an empty ItemIcon instead of null, but its type is still nullable.
 */
data class CategoryItems(
	@SerializedName("id")
	val id: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("portmoneBillerId")
	val portmoneBillerId: Int? = null,

	@SerializedName("billerCategoryCode")
	val billerCategoryCode: PaymentBillerCategoryCode? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("itemIcon")
	val itemIcon: ItemIcon? = ItemIcon()
)
