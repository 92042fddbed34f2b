/*
 * Reports loading while the country field is active but empty; an inactive or filled country field
 * is idle.
 */
package garrania

import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class ResidentFlagValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState = if (state.country.isActive && state.country.value == null) LoadState.Loading
    else LoadState.Idle
}
