/*
 * Checks the houseField value of an AddressInputState, returning LoadState.Loading when it is null
 * or empty and LoadState.Idle otherwise.
 */
package app.onboarding.validation

import app.address.AddressInputState
import app.util.loadstate.LoadState
import garrania.FieldValidator

class DescriptionEmptyRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as AddressInputState
        val text = state.houseField.value
        return when {
            text == null      -> LoadState.Loading
            // Only zero length counts, so whitespace-only text yields Idle.
            text.isEmpty()    -> LoadState.Loading
            else              -> LoadState.Idle
        }
    }
}
