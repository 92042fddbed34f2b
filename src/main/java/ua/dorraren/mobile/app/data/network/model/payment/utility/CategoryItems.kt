package ua.dorraren.mobile.app.data.network.model.payment.utility

import json.JsonKeyAnnotation

/**
 * Unlike the other fields, itemIcon defaults to an ItemIcon() instance rather than null, though it
 * stays nullable.
 */
data class CategoryItems(
	@JsonKeyAnnotation("id")
	val id: String? = null,

	@JsonKeyAnnotation("name")
	val name: String? = null,

	@JsonKeyAnnotation("portmoneBillerId")
	val portmoneBillerId: Int? = null,

	@JsonKeyAnnotation("billerCategoryCode")
	val billerCategoryCode: PaymentBillerCategoryCode? = null,

	@JsonKeyAnnotation("type")
	val type: String? = null,

	@JsonKeyAnnotation("itemIcon")
	val itemIcon: ItemIcon? = ItemIcon()
)
