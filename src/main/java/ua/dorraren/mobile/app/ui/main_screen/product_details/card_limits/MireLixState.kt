/*
 * Holds the form state for card limit editing. There are cashless and cash amounts, currencies and
 * operation counts, a term type, and a per-field load state map that decides whether limits count
 * as active.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import ua.dorraren.mobile.app.data.network.model.MireLixExpiryType
import ua.dorraren.mobile.app.data.network.model.CurrencyType

data class MireLixState(
    val cashlessAmount: InputField.LongField,
    val cashlessCurrency: InputField.GenericField<CurrencyType>,
    val cashlessTotalOpers: InputField.LongField,
    val cashAmount: InputField.LongField,
    val cashCurrency: InputField.GenericField<CurrencyType>,
    val cashTotalOpers: InputField.LongField,
    val termType: InputField.GenericField<MireLixExpiryType>,
    var limits: Map<LimitField, LoadState>
) {
    /**
     * Fields that are not listed default to a length range of 0 to 450. Amounts allow 1 to 20
     * characters and operation counts allow 1 to 3.
     */
    enum class LimitField(val minLength: Int = 0, val maxLength: Int = 450) {
        //CASHLESS
        CASHLESS_AMOUNT(1, 20),
        CASHLESS_TOTAL_OPERS(1, 3),

        //CASH
        CASH_AMOUNT(1, 20),
        CASH_TOTAL_OPERS(1, 3),

        //TERM-TYPE
        TERM_TYPE
    }

    /**
     * An empty map gives false, so limits count as active only when at least one entry exists and
     * every entry is Idle; a single non-Idle entry also gives false.
     */
    fun hasActiveLimits(): Boolean =
        limits.isNotEmpty() && limits.all { it.value == LoadState.Idle }
}
