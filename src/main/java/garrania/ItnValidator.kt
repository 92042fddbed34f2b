/*
 * Checks the ITN against three decoded special values, the IBAN and the passport-data flag. Short
 * input stays loading. A value that is not a special value fails when its length is neither 8 nor
 * 10, or when the decoded prefix joined with its distinct characters is one character long. A
 * valid 29-character IBAN that does not match the ITN fails. Finally, the flag must agree with
 * whether the value is the nine-character special value.
 */
package garrania

import app.metrics.encoding.CommonUtils
import app.pager.toNonNullString
import app.util.loadstate.LoadState
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class ItnValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        val value = state.itnNumber.value.toNonNullString()
        val fiveCharCase = StringDecoder.decode(17598)
        val nineCharCase = StringDecoder.decode(17599)
        val tenCharCase = StringDecoder.decode(17600)
        return when {
            // For example, 7 characters is still loading, while the five-character special value
            // passes straight on to the next checks.
            value.length < 5 || ((value.length != 5 || value != fiveCharCase) && value.length < 8) -> LoadState.Loading

            // distinct characters of the value, in order of first appearance, after a decoded prefix
            ((value.length != 5 || value != fiveCharCase) && (value.length != 9 || value != nineCharCase) && (value.length != 10 || value != tenCharCase)) &&
                    ((StringDecoder.decode(17601) + value.toSet().joinToString("")).length == 1 || (value.length != 8 && value.length != 10)) -> LoadState.Failed(
                R.string.payment_flow_sep_requisites_itn_not_valid
            )

            else -> {
                val iban = state.iban.value.toNonNullString()
                when {
                    (iban.length == 29 && with(CommonUtils) { iban.isValidIban() }) && !CommonUtils.isValidIbanForMode(
                        iban,
                        value
                    ) -> LoadState.Failed(R.string.payment_flow_sep_requisites_itn_not_connected_with_iiban)

                    else -> {
                        val isCurrentCountryResident = state.passportData.value
                        when {
                            (isCurrentCountryResident != true || value != nineCharCase) && (isCurrentCountryResident == true || value == nineCharCase) -> LoadState.Failed(
                                R.string.payment_flow_sep_requisites_itn_not_connected_with_not_resident_trigger
                            )

                            else -> LoadState.Idle
                        }
                    }
                }
            }
        }
    }
}
