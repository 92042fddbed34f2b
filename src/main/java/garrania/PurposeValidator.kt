/*
 * Checks the purpose field: text shorter than the purpose minimum length is loading, meaning
 * incomplete, and anything at or above that length is idle.
 */
package garrania

import app.pager.toNonNullString
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class PurposeValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        return when {
            state.purpose.value.toNonNullString().length < RequisitesState.FieldLimit.PURPOSE.minLength -> LoadState.Loading
            else -> LoadState.Idle
        }
    }
}
