/*
 * Mutable card form state: an overall status, one text input per card field, and which field was
 * edited last.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import app.util.loadstate.InputField
import app.util.loadstate.LoadState

data class CardFormState(
    var status: LoadState,
    val cvvField: InputField.TextField,
    val numberField: InputField.TextField,
    val expDateField: InputField.TextField,
    var lastField: CardField? = null,
) {
    enum class CardField {
        CVV, NUMBER, EXP_DATE
    }
}
