/*
 * Casts the form to FormValidation, throwing ClassCastException for any other type, and otherwise
 * always returns LoadState.Idle.
 */
package app.validation

import app.deposit.validation.FormValidation
import app.util.loadstate.LoadState
import garrania.FieldValidator

class AcceptAllAccountRule : FieldValidator<Any> {
    override fun validate(form: Any): LoadState {
        form as FormValidation
        return LoadState.Idle
    }
}
