/*
 * Checks the IBAN field in order. Any length other than 29 is still loading. A malformed IBAN
 * fails. An IBAN that does not match the entered ITN fails. Otherwise the result is idle.
 */
package garrania

import app.metrics.encoding.CommonUtils
import app.pager.toNonNullString
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class IbanValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        val value = state.iban.value.toNonNullString()
        return when {
            value.length != 29 -> LoadState.Loading

            !with(CommonUtils) { value.isValidIban() } -> LoadState.Failed(R.string.payment_flow_sep_requisites_iban_not_valid)

            // This check runs only after the IBAN itself is valid, so the ITN-mismatch error never
            // appears for malformed input.
            !CommonUtils.isValidIbanForMode(
                value,
                state.itnNumber.value.toNonNullString()
            ) -> LoadState.Failed(R.string.payment_flow_sep_requisites_iban_not_connected_with_itn)

            else -> LoadState.Idle
        }
    }
}
