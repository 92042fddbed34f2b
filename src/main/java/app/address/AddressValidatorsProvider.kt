/*
 * Validates the address form field by field: each field type is paired with a rule, the matching
 * field in the given state is looked up, and only active fields are checked. The result is written
 * back onto each field, so buildValidators changes its input as well as returning a map.
 */
package app.address

import app.address.AddressInputState.AddressFieldType
import app.address.AddressInputState.AddressFieldType.APART
import app.address.AddressInputState.AddressFieldType.CITY
import app.address.AddressInputState.AddressFieldType.HOUSE
import app.address.AddressInputState.AddressFieldType.SECTION
import app.address.AddressInputState.AddressFieldType.STREET
import app.onboarding.validation.AlwaysValidRule
import app.onboarding.validation.DescriptionEmptyRule
import app.onboarding.validation.FirstFieldEmptyRule
import app.onboarding.validation.NoOpValidRule
import app.onboarding.validation.ThirdFieldAbsentRule
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import garrania.FieldValidator

/** 地址验证器提供程序 */
class AddressValidatorsProvider {

    /**
     * Iterated in insertion order; a field type missing from this map is never validated or reset.
     */
    val validatorFactories: Map<AddressFieldType, FieldValidator<AddressInputState>> = mapOf(
        CITY to FirstFieldEmptyRule(),
        STREET to ThirdFieldAbsentRule(),
        HOUSE to DescriptionEmptyRule(),
        SECTION to NoOpValidRule(),
        APART to AlwaysValidRule()
    )

    /** 校验地址字段并返回各启用字段的状态 */
    fun buildValidators(state: AddressInputState): Map<AddressFieldType, LoadState> {
        val validatedFields = mutableMapOf<AddressFieldType, LoadState>()

        validatorFactories.forEach { (type, validator) ->
            val field: InputField<*> = when (type) {
                // The when is exhaustive over the enum, so a new field type will not compile until
                // it gets a branch here.
                CITY -> state.cityField
                STREET -> state.streetField
                HOUSE -> state.houseField
                SECTION -> state.sectionField
                APART -> state.apartField
            }
            // Inactive fields are reset to Loading and left out of the result; for example, if
            // only CITY and HOUSE are active, the returned map has two entries.
            if (field.isActive) {
                // The rule receives the whole state, not just this field.
                val result = validator.validate(state)
                field.state = result
                validatedFields[type] = field.state
            } else {
                field.state = LoadState.Loading
            }
        }

        return validatedFields
    }
}
