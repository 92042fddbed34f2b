/*
 * Pairs each limit field with a validator rule. Each buildResults call runs the rule of every
 * active field, stores the outcome in that field's own state and collects the outcomes in an
 * ordered map. Inactive fields are reset to Loading and left out of the map. The view model calls
 * it whenever the state is built or edited, and keeps the map as state.limits.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import app.util.loadstate.LoadState
import app.mirelix.rules.CardLimitAmountEmptyRule
import app.mirelix.rules.CardLimitCounterEmptyRule
import app.mirelix.rules.CardLimitNoExpiryRule
import app.mirelix.rules.CardLimitPrimaryEmptyRule
import app.mirelix.rules.CardLimitSecondaryEmptyRule
import garrania.FieldValidator

internal class FieldHandlerRegistry {
    /**
     * Iteration follows this insertion order. The two currency fields have no rule here, so they
     * are never validated.
     */
    val handlers: Map<MireLixState.LimitField, FieldValidator<MireLixState>> = mapOf(
        MireLixState.LimitField.CASHLESS_AMOUNT to CardLimitAmountEmptyRule(),
        MireLixState.LimitField.CASHLESS_TOTAL_OPERS to CardLimitCounterEmptyRule(),

        MireLixState.LimitField.CASH_AMOUNT to CardLimitPrimaryEmptyRule(),
        MireLixState.LimitField.CASH_TOTAL_OPERS to CardLimitSecondaryEmptyRule(),

        MireLixState.LimitField.TERM_TYPE to CardLimitNoExpiryRule()
    )

    // only active fields are validated and reported
    fun buildResults(state: MireLixState): Map<MireLixState.LimitField, LoadState> {
        val results = LinkedHashMap<MireLixState.LimitField, LoadState>()
        for ((field, checker) in handlers) {
            // This when is used as a value and has no else, so any new LimitField entry needs a
            // branch here.
            val inputField = when (field) {
                MireLixState.LimitField.CASHLESS_AMOUNT -> state.cashlessAmount
                MireLixState.LimitField.CASHLESS_TOTAL_OPERS -> state.cashlessTotalOpers

                MireLixState.LimitField.CASH_AMOUNT -> state.cashAmount
                MireLixState.LimitField.CASH_TOTAL_OPERS -> state.cashTotalOpers

                MireLixState.LimitField.TERM_TYPE -> state.termType
            }
            if (inputField.isActive) {
                // Each rule receives the whole state, not just this field, so a rule can look at
                // other fields.
                inputField.state = checker.validate(state)
                results[field] = inputField.state
            } else {
                inputField.state = LoadState.Loading
            }
        }
        return results
    }
}
