/*
 * Returns LoadState.Loading when containsAny matches the monthly income volume against UNKNOWN or
 * null, and LoadState.Idle otherwise.
 */
package app.onboarding.validation

import app.address.OnBoardingFormRules
import app.ui.util.containsAny
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume

class IncomeVolumeUnknownRule : FieldValidator<Any?> {
    override fun validate(input: Any?): LoadState {
        val state = input as OnBoardingFormRules
        // A volume that was never chosen, with a null value, is rejected just like UNKNOWN.
        return if (containsAny(state.monthlyIncomeVolume.value, OnBoardingMonthlyIncomeVolume.UNKNOWN, null)) {
            LoadState.Loading
        } else {
            LoadState.Idle
        }
    }
}
