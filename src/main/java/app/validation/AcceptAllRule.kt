/*
 * Casts the form to DepositOfferForm, throwing ClassCastException for any other type, and
 * otherwise always returns LoadState.Idle.
 */
package app.validation

import app.deposit.validation.DepositOfferForm
import app.util.loadstate.LoadState
import garrania.FieldValidator

class AcceptAllRule : FieldValidator<Any> {
    override fun validate(form: Any): LoadState {
        form as DepositOfferForm
        return LoadState.Idle
    }
}
