/*
 * Runs one rule per deposit form field, in the order of the rule map, and writes each outcome onto
 * that field's own state as well as into the returned map.
 */
package app.deposit.validation

import app.deposit.validation.DepositOfferForm.DepositField
import app.util.loadstate.LoadState
import garrania.FieldValidator
import app.validation.AcceptAllOfferRule
import app.validation.AcceptAllRule
import app.validation.AmountRangeRule
import app.validation.ProductLimitRule

/**
 * Validates the deposit-offer form by delegating to amount range, rate-type, product-limit, and
 * auto-prolongation rules. Returned map lists only active fields; inactive inputs are set to `Loading`.
 */
class DepositValidators {
    /**
     * mapOf keeps insertion order, so rules run as AMOUNT, DEFAULT_RATE_TYPE, PRODUCT_TARGET,
     * AUTOPROLONG; a field left out of this map is neither validated nor reset.
     */
    val validators: Map<DepositField, FieldValidator<DepositOfferForm>> = mapOf(
        DepositField.AMOUNT to AmountRangeRule(),
        DepositField.DEFAULT_RATE_TYPE to AcceptAllOfferRule(),
        DepositField.PRODUCT_TARGET to ProductLimitRule(),
        DepositField.AUTOPROLONG to AcceptAllRule()
    )

    /**
     * As a member extension, this can only be called with a DepositValidators instance in scope,
     * for example inside with(validators).
     */
    fun DepositOfferForm.validate(): Map<DepositField, LoadState> {
        val result = LinkedHashMap<DepositField, LoadState>()
        // The when over the enum below is exhaustive, so a new DepositField entry also needs a
        // branch there.
        validators.forEach { (field, validator) ->
            val inputField = when (field) {
                DepositField.AMOUNT -> amountField
                DepositField.DEFAULT_RATE_TYPE -> rateTypeField
                DepositField.PRODUCT_TARGET -> productField
                DepositField.AUTOPROLONG -> autoProlongField
            }

            if (inputField.isActive) {
                // Each rule gets the whole form, so it can read other fields such as amountInfo.
                inputField.state = validator.validate(this@validate)
                result.put(field, inputField.state)
            } else {
                inputField.state = LoadState.Loading
            }
        }
        return result
    }
}
