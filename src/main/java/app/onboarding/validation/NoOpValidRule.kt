/*
 * Always yields LoadState.Idle once the input has been cast to AddressInputState, which throws for
 * any other type.
 */
package app.onboarding.validation

import app.address.AddressInputState
import app.util.loadstate.LoadState
import garrania.FieldValidator

class NoOpValidRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        input as AddressInputState
        return LoadState.Idle
    }
}
