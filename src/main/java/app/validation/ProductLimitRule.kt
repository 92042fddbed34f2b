/*
 * Returns Loading until a product is chosen. An amount that cannot be parsed counts as 0, and a
 * missing amountValue counts as 0. For example, amount 500 against 300 available gives Failed(0),
 * while 300 against 300 passes.
 */
package app.validation

import app.deposit.validation.DepositOfferForm
import app.util.loadstate.LoadState
import garrania.FieldValidator

class ProductLimitRule : FieldValidator<Any> {
    override fun validate(form: Any): LoadState {
        val f = form as DepositOfferForm
        if (f.productField.value == null) {
            return LoadState.Loading
        }
        val amount = f.parseAmount() ?: 0L
        val available = f.productField.value?.amountValue ?: 0L
        return if (amount <= available) LoadState.Idle else LoadState.Failed(0)
    }
}
