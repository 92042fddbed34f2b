/*
 * Returns LoadState.Loading only when the streetField value of an AddressInputState is null, and
 * LoadState.Idle for any non-null value.
 */
package app.onboarding.validation

import app.address.AddressInputState
import app.util.loadstate.LoadState
import garrania.FieldValidator

class ThirdFieldAbsentRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as AddressInputState
        return if (state.streetField.value == null) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
