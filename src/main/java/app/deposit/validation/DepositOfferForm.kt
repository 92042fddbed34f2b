package app.deposit.validation

import app.pager.parseAmountToCents
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.data.network.model.product.Product

/**
 * Form state of a deposit offer together with the validation [results] of its fields.
 */
data class DepositOfferForm(
    var results: Map<DepositField, LoadState>,
    val amountField: InputField.TextField,
    val rateTypeField: InputField.GenericField<DepositOfferInfo.OfferDetails.DefaultRateType>,
    val autoProlongField: InputField.BooleanField,
    val productField: InputField.GenericField<Product>,
    val amountInfo: DepositOfferInfo.OfferDetails.AmountInfo? = null
) {
    /** Parses the trimmed text of [amountField]; returns `null` if the value is absent or blank. */
    fun parseAmount(): Long? {
        // Whitespace-only input is treated like no input and returns null without calling
        // parseAmountToCents.
        return amountField
            .value
            ?.toString()
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.parseAmountToCents()
    }

    /** `true` when [results] is non-empty and every entry is `Idle`. */
    fun allSkipped(): Boolean = results.isNotEmpty() && results.all { it.value == LoadState.Idle }

    /** Targeted identifiers for field-level validation outcomes. */
    enum class DepositField(
        val minLength: Int = 0,
        val maxLength: Int = 450
    ) {
        /**
         * All entries use the default 0 to 450 length bounds. Declaration order does not set
         * validation order; DepositValidators iterates its own map.
         */
        AMOUNT,
        DEFAULT_RATE_TYPE,
        PRODUCT_TARGET,
        AUTOPROLONG,
    }
}
