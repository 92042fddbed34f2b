/*
 * Checks the recipient name: text shorter than the recipient minimum length is loading, meaning
 * incomplete, and anything at or above that length is idle.
 */
package garrania

import app.pager.toNonNullString
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class RecipientValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        return when {
            state.recipientName.value.toNonNullString().length < RequisitesState.FieldLimit.RECIPIENT.minLength -> LoadState.Loading
            else -> LoadState.Idle
        }
    }
}
