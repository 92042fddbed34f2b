/*
 * Returns LoadState.Loading when the termType value of a MireLixState is MireLixExpiryType.NONE,
 * and LoadState.Idle for every other value.
 */
package app.mirelix.rules

import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.MireLixState

class CardLimitNoExpiryRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as MireLixState
        val expiryType = state.termType.value
        // A null termType value is not equal to NONE, so it yields Idle.
        return if (expiryType == MireLixExpiryType.NONE) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
