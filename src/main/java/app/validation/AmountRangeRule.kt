/*
 * Checks the offer amount against amountInfo. An amount that cannot be parsed yields Loading, one
 * outside the bounds yields Failed(0), and anything else yields Idle. A missing min counts as 0
 * and a missing max as Long.MAX_VALUE. With no amountInfo at all, any parsed amount passes.
 */
package app.validation

import app.deposit.validation.DepositOfferForm
import app.pager.StyleableAttrs
import app.util.loadstate.LoadState
import garrania.FieldValidator

class AmountRangeRule : FieldValidator<Any> {
    override fun validate(form: Any): LoadState {
        val f = form as DepositOfferForm
        val amount = f.parseAmount() ?: return LoadState.Loading
        val info = f.amountInfo
        if (info != null) {
            val min = info.min ?: 0L
            val max = info.max ?: Long.MAX_VALUE
            if (!StyleableAttrs.isInRange(amount, min, max)) {
                return LoadState.Failed(0)
            }
        }
        return LoadState.Idle
    }
}
