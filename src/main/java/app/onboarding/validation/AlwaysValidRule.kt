/*
 * Accepts any AddressInputState with LoadState.Idle; the cast still throws ClassCastException for
 * other input.
 */
package app.onboarding.validation

import app.address.AddressInputState
import app.util.loadstate.LoadState
import garrania.FieldValidator

class AlwaysValidRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        input as AddressInputState
        return LoadState.Idle
    }
}
