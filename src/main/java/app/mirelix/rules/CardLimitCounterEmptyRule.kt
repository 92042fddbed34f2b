/*
 * Returns LoadState.Loading when the cashlessTotalOpers text of a MireLixState is null or empty,
 * and LoadState.Idle for any other text.
 */
package app.mirelix.rules

import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixState

class CardLimitCounterEmptyRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        // Any input that is not a MireLixState throws ClassCastException here.
        val state = input as MireLixState
        val value = state.cashlessTotalOpers.getValueText()
        return when {
            value == null     -> LoadState.Loading
            value.isEmpty()   -> LoadState.Loading
            else              -> LoadState.Idle
        }
    }
}
