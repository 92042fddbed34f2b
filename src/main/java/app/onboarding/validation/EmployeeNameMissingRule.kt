/*
 * Returns LoadState.Loading only when the profession is EMPLOYEES and the firm name text is null
 * or empty; for any other profession an empty firm name yields LoadState.Idle.
 */
package app.onboarding.validation

import app.address.OnBoardingFormRules
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity

class EmployeeNameMissingRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as OnBoardingFormRules
        val firmName = state.firmName.getText()
        val isEmpty = firmName == null || firmName.isEmpty()
        val isEmployees = state.profession.value == OnBoardingCustomerKindActivity.EMPLOYEES
        // For example, an empty firm name with a profession other than EMPLOYEES gives Idle.
        return if (isEmpty && isEmployees) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
