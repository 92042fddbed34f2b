/*
 * Describes the JSON body that Gson builds for a checkout call. Each property is written under the
 * key given in its SerializedName. The field: target puts that annotation on the backing field,
 * which is where Gson reads it. Every property is nullable, and every one except
 * sourceProductHashId defaults to null, so callers set only the values a given checkout needs.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ProductKindType

/**
 * sourceProductHashId has no default, so each call must pass it explicitly, even as null. Its key
 * shares the source and target naming of the amount, currency and kind pairs.
 */
data class CheckoutRequest(
    @field:SerializedName(value = "sourceProductHashId")
    val sourceProductHashId: String?,
    @field:SerializedName(value = "targetProductHashId")
    val targetProductHashId: String? = null,
    @field:SerializedName(value = "amount")
    val amount: Long? = null,
    @field:SerializedName(value = "currency")
    val currencyType: CurrencyType? = null,
    @field:SerializedName(value = "purpose")
    val purpose: String? = null,
    @field:SerializedName(value = "sourceAmount")
    val sourceAmount: Long? = null,
    @field:SerializedName(value = "sourceCurrency")
    val sourceCurrency: CurrencyType? = null,
    @field:SerializedName(value = "targetAmount")
    val targetAmount: Long? = null,
    @field:SerializedName(value = "targetCurrency")
    val targetCurrency: CurrencyType? = null,
    @field:SerializedName(value = "rate")
    val rate: Long? = null,
    @field:SerializedName(value = "precision")
    val precision: Int? = null,
    @field:SerializedName(value = "targetContractHashId")
    val targetContractHashId: String? = null,
    @field:SerializedName(value = "sourceKind")
    val sourceKind: ProductKindType? = null,
    @field:SerializedName(value = "targetKind")
    val targetKind: ProductKindType? = null
)
