/*
 * Returns LoadState.Loading when containsAny matches the role against UNKNOWN or null and the
 * profession is EMPLOYEES; any other profession gives LoadState.Idle whatever the role is.
 */
package app.onboarding.validation

import app.address.OnBoardingFormRules
import app.ui.util.containsAny
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition

class WorkPositionUnknownRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as OnBoardingFormRules
        val isUnknown = containsAny(state.role.value, OnBoardingWorkPosition.UNKNOWN, null)
        val isEmployees = state.profession.value == OnBoardingCustomerKindActivity.EMPLOYEES
        // For example, a null role with profession UNKNOWN gives Idle, while the same null role
        // with EMPLOYEES gives Loading.
        return if (isUnknown && isEmployees) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
