/*
 * Holds the onboarding form's input fields, optional regex patterns and a mutable per-field state
 * map. A nested enum names each field together with a minimum and maximum length.
 */
package app.address

import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import java.util.regex.Pattern
import ua.dorraren.mobile.app.data.network.model.OnBoardingCustomerKindActivity
import ua.dorraren.mobile.app.data.network.model.OnBoardingMonthlyIncomeVolume
import ua.dorraren.mobile.app.data.network.model.OnBoardingWorkPosition

data class OnBoardingFormRules(
    val profession: InputField.GenericField<OnBoardingCustomerKindActivity>,
    val firmName: InputField.TextField,
    val role: InputField.GenericField<OnBoardingWorkPosition>,
    val monthlyIncomeVolume: InputField.GenericField<OnBoardingMonthlyIncomeVolume>,
    val custEmail: InputField.TextField,
    val patterns: List<Pattern>?,
    var fieldStates: Map<FieldLengthLimit, LoadState>
) {
    /**
     * These constants are the keys FieldValidators uses. Only FIRM_NAME has a non-zero minimum,
     * with a range of 5 to 38; the other four all allow 0 to 450.
     */
    enum class FieldLengthLimit(val minLength: Int, val maxLength: Int) {
        FIRM_NAME(5, 38),
        PROFESSION(0, 450),
        ROLE(0, 450),
        MONTHLY_INCOME_VOLUME(0, 450),
        CUST_EMAIL(0, 450);
    }
}
