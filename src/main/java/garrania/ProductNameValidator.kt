/*
 * Turns a typed product name into Idle, Loading or Failed, and checks for control characters only
 * once the minimum length is reached.
 */
package garrania

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

/**
 * The rule for a product's own name as typed on the save/rename screen, the same rule
 * AccountNameValidator applies to a payer name: empty passes, a name at or above the minimum
 * length passes unless it holds a line break or another control character, and a shorter one
 * stays pending.
 */
class ProductNameValidator : FieldValidator<CharSequence?> {
    override fun validate(state: CharSequence?): LoadState {
        // Null becomes an empty string, so a cleared or unset field is Idle.
        val value = state?.toString().orEmpty()
        return when {
            value.isEmpty() -> LoadState.Idle
            // The range covers code points 0 to 31, tab and line breaks among them; a name shorter
            // than the minimum that holds a line break stays Loading, not Failed.
            value.length >= RequisitesState.FieldLimit.CUSTOM_NAME.minLength ->
                if (value.any { it in '\u0000'..'\u001F' }) LoadState.Failed(R.string.payment_flow_save_account_name_error)
                else LoadState.Idle
            else -> LoadState.Loading
        }
    }
}
