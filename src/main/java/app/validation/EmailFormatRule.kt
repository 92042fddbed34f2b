/*
 * Validates the email field in two ways: the text must pass StringUtils.matchesPrimaryPassword,
 * and it must not match any of the form's patterns. Null patterns mean nothing is forbidden. A
 * match on any pattern wins over a valid format and yields the forbidden-email message. A text
 * that is neither valid nor forbidden yields Failed(0).
 */
package app.validation

import app.deposit.validation.FormValidation
import app.pager.StringUtils
import app.pager.StyleableAttrs
import app.util.loadstate.LoadState
import garrania.FieldValidator
import ua.dorraren.mobile.app.pbu.R

class EmailFormatRule : FieldValidator<Any> {
    override fun validate(form: Any): LoadState {
        val f = form as FormValidation
        val valid = StringUtils.matchesPrimaryPassword(StyleableAttrs.toNonNullString(f.emailField.getText()))
        val forbidden = f.patterns?.any { p ->
            p.matcher(StyleableAttrs.toNonNullString(f.emailField.getText()))
                .matches()
        } ?: false
        return when {
            valid && !forbidden -> LoadState.Idle
            forbidden -> LoadState.Failed(R.string.text_deposit_open_checkout_email_forbidden)
            else -> LoadState.Failed(0)
        }
    }
}
