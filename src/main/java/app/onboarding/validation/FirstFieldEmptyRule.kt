/*
 * Returns LoadState.Loading when the cityField value of an AddressInputState is null and
 * LoadState.Idle otherwise, so any non-null value passes.
 */
package app.onboarding.validation

import app.address.AddressInputState
import app.util.loadstate.LoadState
import garrania.FieldValidator

class FirstFieldEmptyRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as AddressInputState
        return if (state.cityField.value == null) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
