package ua.dorraren.mobile.app.data.network.model.payment

import json.JsonKeyAnnotation
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ProductKindType

data class CheckoutRequest(
    @field:JsonKeyAnnotation(value = "sourceProductHashId")
    val sourceProductHashId: String?,
    @field:JsonKeyAnnotation(value = "targetProductHashId")
    val targetProductHashId: String? = null,
    @field:JsonKeyAnnotation(value = "amount")
    val amount: Long? = null,
    @field:JsonKeyAnnotation(value = "currency")
    val currencyType: CurrencyType? = null,
    @field:JsonKeyAnnotation(value = "purpose")
    val purpose: String? = null,
    @field:JsonKeyAnnotation(value = "sourceAmount")
    val sourceAmount: Long? = null,
    @field:JsonKeyAnnotation(value = "sourceCurrency")
    val sourceCurrency: CurrencyType? = null,
    @field:JsonKeyAnnotation(value = "targetAmount")
    val targetAmount: Long? = null,
    @field:JsonKeyAnnotation(value = "targetCurrency")
    val targetCurrency: CurrencyType? = null,
    @field:JsonKeyAnnotation(value = "rate")
    val rate: Long? = null,
    @field:JsonKeyAnnotation(value = "precision")
    val precision: Int? = null,
    @field:JsonKeyAnnotation(value = "targetContractHashId")
    val targetContractHashId: String? = null,
    @field:JsonKeyAnnotation(value = "sourceKind")
    val sourceKind: ProductKindType? = null,
    @field:JsonKeyAnnotation(value = "targetKind")
    val targetKind: ProductKindType? = null
)
