/*
 * Returns LoadState.Loading when containsAny matches the profession value against UNKNOWN or null,
 * and LoadState.Idle for any other customer kind.
 */
package app.onboarding.validation

import app.address.OnBoardingFormRules
import app.ui.util.containsAny
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity

class CustomerKindUnknownRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as OnBoardingFormRules
        // An unset profession, whose value is null, is treated the same as UNKNOWN.
        return if (containsAny(state.profession.value, OnBoardingCustomerKindActivity.UNKNOWN, null)) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
