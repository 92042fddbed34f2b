/*
 * Checks the passport number, read from state.bankName, by its length. Below the minimum length it
 * is loading. At 8 characters it needs two letters matching one of two series patterns and six
 * digits that are not one decoded character repeated. At the maximum length it must be all digits
 * and, again, not one repeated character. Longer partial input fails early if its first two
 * characters are not numeric.
 */
package garrania

import app.pager.isNumeric
import app.pager.matchesSecondaryPattern
import app.pager.StringUtils.PRIMARY_PASSWORD_PATTERN as seriesPattern
import app.pager.toNonNullString
import app.util.loadstate.LoadState
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

class PassportValidator : FieldValidator<RequisitesState> {
    override fun validate(state: RequisitesState): LoadState {
        val value = state.bankName.value.toNonNullString()

        return when {
            value.length < RequisitesState.FieldLimit.PASSPORT_DATA.minLength -> LoadState.Loading

            value.length == 8 -> {
                val lettersPart = value.substring(0, 2)
                val digitsPart = value.takeLast(6)

                when {
                    !lettersPart.all { it.isLetter() } || !digitsPart.isNumeric() || digitsPart == StringDecoder.decode(17716).repeat(6) -> {
                        LoadState.Failed(R.string.payment_flow_sep_requisites_passport_number_not_valid)
                    }

                    // The letters pass if either the primary series pattern or the secondary
                    // pattern matches; otherwise the number fails.
                    seriesPattern.matcher(lettersPart)
                        .matches() || lettersPart.matchesSecondaryPattern() -> LoadState.Idle

                    else -> LoadState.Failed(R.string.payment_flow_sep_requisites_passport_number_not_valid)
                }
            }

            value.length == RequisitesState.FieldLimit.PASSPORT_DATA.maxLength -> {
                when {
                    !value.isNumeric() || value == StringDecoder.decode(17716).repeat(value.length) -> {
                        LoadState.Failed(R.string.payment_flow_sep_requisites_passport_number_not_valid)
                    }

                    else -> LoadState.Idle
                }
            }

            // Lengths between 9 and the maximum can only grow into the all-digit form, so a letter
            // start already fails.
            value.length > 8 -> {
                when {
                    !value.substring(0, 2).isNumeric() -> {
                        LoadState.Failed(R.string.payment_flow_sep_requisites_passport_number_not_valid)
                    }

                    else -> LoadState.Loading
                }
            }

            else -> LoadState.Loading
        }
    }
}
