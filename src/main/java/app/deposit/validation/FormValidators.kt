package app.deposit.validation

import app.deposit.validation.FormValidation.FormField
import app.util.loadstate.LoadState
import garrania.FieldValidator
import app.validation.AcceptAllAccountRule
import app.validation.EmailFormatRule

/**
 * Validates [FormValidation] by delegating to the e-mail and consent rules.
 * Returned map lists only active fields; inactive inputs are set to `Loading`.
 */
class FormValidators {
    /**
     * Defines validators for each field of the form.
     */
    val validators: Map<FormField, FieldValidator<FormValidation>> = mapOf(
        FormField.EMAIL to EmailFormatRule(),
        FormField.AGREE to AcceptAllAccountRule()
    )

    /**
     * Runs all registered validators against the given [FormValidation].
     *
     * Each inactive field is marked as [LoadState.Loading]. Active fields receive their computed
     * [LoadState] and are included in the result map.
     *
     * @receiver the form data to validate
     * @return a map of the active fields and their [LoadState]s; empty if no field is active
     */
    fun FormValidation.validate(): Map<FormField, LoadState> {
        // Insertion order follows validators, which mapOf keeps, so the result lists EMAIL before
        // AGREE.
        val result = LinkedHashMap<FormField, LoadState>()
        // iterate over map entries of the validators
        validators.forEach { (field, validator) ->
            // find corresponding input field
            val inputField = when (field) {
                // The when is exhaustive over FormField, so a new entry will not compile until it
                // is mapped to an input here.
                FormField.EMAIL -> emailField
                FormField.AGREE -> agreeField
            }

            // run validation by validator or mark as loading if field is inactive
            if (inputField.isActive) {
                // validate with corresponding validator
                inputField.state = validator.validate(this@validate)
                // Stores the same state just written to the field, so the map and the field agree.
                result.put(field, inputField.state)
            } else {
                // set default loading state
                inputField.state = LoadState.Loading
            }
        }
        return result
    }
}
