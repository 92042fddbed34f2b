/*
 * Validator that accepts any state by always returning idle.
 */
package garrania

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class NoOpValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState = LoadState.Idle
}
