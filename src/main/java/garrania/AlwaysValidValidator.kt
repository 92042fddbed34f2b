/*
 * Validator for fields with no rules: every state is reported as idle.
 */
package garrania

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class AlwaysValidValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState = LoadState.Idle
}
