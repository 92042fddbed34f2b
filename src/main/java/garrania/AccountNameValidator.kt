/*
 * Checks the payer name. Empty input is idle. Input shorter than the name's minimum length is
 * loading, meaning not yet complete. Input that is long enough is idle unless it contains a
 * control character, which fails with the account-name error.
 */
package garrania

import app.pager.toNonNullString
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class AccountNameValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        val value = state.payerName.value.toNonNullString()

        when {
            value.isEmpty() -> {
                return LoadState.Idle
            }

            value.length >= RequisitesState.FieldLimit.CUSTOM_NAME.minLength -> {
                for (char in value) {
                    // line breaks and other control characters are not allowed
                    if (char in '\u0000'..'\u001F' || char == '\n') {
                        return LoadState.Failed(R.string.payment_flow_save_account_name_error)
                    }
                }
                return LoadState.Idle
            }

            else -> {
                // Non-empty but below the minimum length, so it is reported as incomplete rather
                // than failed.
                return LoadState.Loading
            }
        }
    }
}
