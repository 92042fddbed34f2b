/*
 * Holds the input fields of a requisites form together with a validation state per field, and
 * decides from those states whether the form can be submitted.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import app.util.loadstate.InputField
import app.util.loadstate.LoadState

import ua.dorraren.mobile.app.data.network.model.CountryEntity

data class RequisitesState(
    val payerName: InputField.TextField,
    val iban: InputField.TextField,
    val itnNumber: InputField.TextField,
    val recipientName: InputField.TextField,
    val customName: InputField.TextField,
    val purpose: InputField.TextField,
    val bankName: InputField.TextField,
    val country: InputField.GenericField<CountryEntity>,
    val passportData: InputField.BooleanField,
    var fieldStates: Map<FieldLimit, LoadState>
) {
    // Complete when at least four fields are tracked and every one of them is idle
    fun isComplete(): Boolean = fieldStates.run {
        // With fewer than four tracked states the form stays incomplete even if all of them are
        // idle; for example, three idle entries give false.
        size >= 4 && isNotEmpty() &&
                values.all { it == LoadState.Idle}
    }

    /**
     * Entries without explicit limits, such as RECIPIENT_BANK_NAME and COUNTRY, fall back to 0 to
     * 450 characters, while IBAN allows exactly 29.
     */
    enum class FieldLimit(val minLength: Int = 0, val maxLength: Int = 450) {
        CUSTOM_NAME(5, 38),
        IBAN(minLength = 29, maxLength = 29),
        ITN_NUMBER(minLength = 5, maxLength = 10),
        RECIPIENT(5, 38),
        RECIPIENT_BANK_NAME,
        PURPOSE(5, 160),
        PASSPORT_DATA(8, 11),
        COUNTRY,
        NOT_RESIDENT_TRIGGER
    }
}
