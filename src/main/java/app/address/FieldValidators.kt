/*
 * Pairs each onboarding form field with a validation rule and runs those rules over a whole form.
 * validate walks the field-to-rule map in order and takes the matching input field from the form.
 * For an active field, it writes the rule's result into the field's own state and into an ordered
 * result map. An inactive field gets its state set to Loading and is left out of the result.
 */
package app.address

import app.onboarding.validation.CustomerKindUnknownRule
import app.onboarding.validation.EmailValidationRule
import app.onboarding.validation.EmployeeNameMissingRule
import app.onboarding.validation.IncomeVolumeUnknownRule
import app.onboarding.validation.WorkPositionUnknownRule
import app.util.loadstate.LoadState
import garrania.FieldValidator

typealias OnBoardingFormRule = FieldValidator<OnBoardingFormRules>

class FieldValidators {

    // Built with mapOf, which keeps insertion order, so validate visits fields as listed: firm
    // name, profession, role, income volume, email.
    val validatorsByField: Map<OnBoardingFormRules.FieldLengthLimit, OnBoardingFormRule> =
        mapOf(
            OnBoardingFormRules.FieldLengthLimit.FIRM_NAME to EmployeeNameMissingRule(),
            OnBoardingFormRules.FieldLengthLimit.PROFESSION to CustomerKindUnknownRule(),
            OnBoardingFormRules.FieldLengthLimit.ROLE to WorkPositionUnknownRule(),
            OnBoardingFormRules.FieldLengthLimit.MONTHLY_INCOME_VOLUME to IncomeVolumeUnknownRule(),
            OnBoardingFormRules.FieldLengthLimit.CUST_EMAIL to EmailValidationRule(),
        )

    // Only active fields are validated and reported; inactive ones are reset.
    fun validate(form: OnBoardingFormRules): Map<OnBoardingFormRules.FieldLengthLimit, LoadState> {
        val states = LinkedHashMap<OnBoardingFormRules.FieldLengthLimit, LoadState>()
        for ((field, validator) in validatorsByField) {
            // Used as an expression over the enum, so a new FieldLengthLimit constant fails to
            // compile until it gets a branch here.
            val inputField = when (field) {
                OnBoardingFormRules.FieldLengthLimit.FIRM_NAME -> form.firmName
                OnBoardingFormRules.FieldLengthLimit.PROFESSION -> form.profession
                OnBoardingFormRules.FieldLengthLimit.ROLE -> form.role
                OnBoardingFormRules.FieldLengthLimit.MONTHLY_INCOME_VOLUME -> form.monthlyIncomeVolume
                OnBoardingFormRules.FieldLengthLimit.CUST_EMAIL -> form.custEmail
            }
            if (inputField.isActive) {
                // The rule receives the whole form rather than this one field.
                inputField.state =  validator.validate(form)
                // With only FIRM_NAME and CUST_EMAIL active, for example, the result holds just
                // those two keys, in that order.
                states[field] = inputField.state
            } else {
                inputField.state = LoadState.Loading
            }
        }
        return states
    }
}
