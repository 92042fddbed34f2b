/*
 * Keeps each field of the requisites form checked after every edit. updateField writes a value
 * into the field of the state chosen by the key. Some choices also switch other fields on or off.
 * It then calls validate, which runs the validator mapped to each active field and stores the
 * result both on that field and in the map saved as fieldStates. Inactive fields are reset to
 * Loading and left out of that map.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import strings.StringDecoder
import app.util.loadstate.LoadState
import garrania.AccountNameValidator
import garrania.AlwaysValidValidator
import garrania.FieldValidator
import garrania.IbanValidator
import garrania.ItnValidator
import garrania.NoOpValidator
import garrania.PassportValidator
import garrania.PurposeValidator
import garrania.RecipientValidator
import garrania.ResidentFlagValidator
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState.FieldLimit.*

class SepRequisitesValidator {

    // mapOf keeps insertion order, so fields are validated in the order of this literal, and a key
    // missing here is never validated.
    val handlers: Map<RequisitesState.FieldLimit, FieldValidator<RequisitesState>> = mapOf(
        CUSTOM_NAME to AccountNameValidator(),
        IBAN to IbanValidator(),
        ITN_NUMBER to ItnValidator(),
        RECIPIENT to RecipientValidator(),
        RECIPIENT_BANK_NAME to AlwaysValidValidator(),
        PURPOSE to PurposeValidator(),
        PASSPORT_DATA to PassportValidator(),
        COUNTRY to ResidentFlagValidator(),
        NOT_RESIDENT_TRIGGER to NoOpValidator()
    )

    fun validate(state: RequisitesState?): Map<RequisitesState.FieldLimit, LoadState> {
        state ?: return mapOf()

        val result = mutableMapOf<RequisitesState.FieldLimit, LoadState>()

        handlers.forEach { (key, handler) ->
            val field = when (key) {
                CUSTOM_NAME -> state.payerName
                IBAN -> state.iban
                ITN_NUMBER -> state.itnNumber
                RECIPIENT -> state.recipientName
                RECIPIENT_BANK_NAME -> state.customName
                PURPOSE -> state.purpose
                PASSPORT_DATA -> state.bankName
                NOT_RESIDENT_TRIGGER -> state.passportData
                COUNTRY -> state.country
            }

            // Each handler receives the whole state, not only its field, so it can read other
            // fields; an inactive field gets Loading and no entry in the result.
            if (field.isActive) {
                val newState = handler.validate(state)
                field.state = newState
                result[key] = field.state
            } else {
                field.state = LoadState.Loading
            }
        }

        return result
    }

    fun updateField(
        state: RequisitesState?,
        field: RequisitesState.FieldLimit,
        value: Any?
    ): RequisitesState? {
        // With no state, nothing is written or validated and null is returned.
        state ?: return null

        when (field) {
            CUSTOM_NAME -> state.payerName.setValue(field, value)
            IBAN -> state.iban.setValue(field, value)
            ITN_NUMBER -> state.itnNumber.setValue(field, value) {
                // The chosen ITN option decides which dependent fields are active
                val text = it?.toString()
                val expected = StringDecoder.decode(4726)
                // The passport flag and the country field's active flag both follow a match
                // against the first decoded option, while the bank name's active flag follows a
                // match against the second.
                state.passportData.value = text == expected
                state.country.updateActive(text == expected)
                state.bankName.updateActive(text == StringDecoder.decode(4727))
            }
            RECIPIENT -> state.recipientName.setValue(field, value)
            RECIPIENT_BANK_NAME -> state.customName.setValue(field, value) {
                // Custom name stays active only while the block's argument is non-null.
                state.customName.isActive = it != null
            }
            PURPOSE -> state.purpose.setValue(field, value)
            PASSPORT_DATA -> state.bankName.setValue(field, value)
            NOT_RESIDENT_TRIGGER -> state.passportData.setValue(field, value) {
                // Only a true argument activates country; false or null deactivates it.
                state.country.updateActive(it == true)
            }
            COUNTRY -> state.country.setValue(field, value)
        }

        // Validating again after each write means the active flags changed above take effect in
        // the same pass.
        state.fieldStates = validate(state)

        return state
    }
}
