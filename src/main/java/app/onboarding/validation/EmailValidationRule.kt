/*
 * Validates the onboarding email, which must pass StringUtils.matchesPrimaryPassword and match
 * none of the patterns in state.patterns, if any are set.
 */
package app.onboarding.validation

import app.address.OnBoardingFormRules
import app.pager.StringUtils
import app.pager.toNonNullString
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.pbu.R

class EmailValidationRule : FieldValidator<Any?> {

    override fun validate(input: Any?): LoadState {
        val state = input as OnBoardingFormRules
        val matchesPrimary = StringUtils.matchesPrimaryPassword(
            state.custEmail.getText().toNonNullString()
        )
        var forbidden = false
        // Null patterns means nothing is forbidden; Matcher.matches requires the whole address to
        // match, and the loop stops at the first hit.
        state.patterns?.let { patterns ->
            for (pattern in patterns) {
                if (pattern.matcher(state.custEmail.getText().toNonNullString()).matches()) {
                    forbidden = true
                    break
                }
            }
        }
        // Forbidden is checked first, so a forbidden address reports the forbidden-email text even
        // if the format check also fails.
        return when {
            matchesPrimary && !forbidden -> LoadState.Idle
            forbidden                    -> LoadState.Failed(R.string.text_onboarding_ng_email_forbidden)
            else                         -> LoadState.Failed(0)
        }
    }
}
