package app.deposit.validation

import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import java.util.regex.Pattern

/**
 * Form state of the e-mail and consent fields together with the validation [results] of these fields.
 */
data class FormValidation(
    var results: Map<FormField, LoadState>,
    var touched: Boolean = false,
    val emailField: InputField.TextField,
    val agreeField: InputField.BooleanField,
    val patterns: List<Pattern>? = null
) {
    /**
     * Both entries take the default 0 to 450 bounds; give an entry arguments to set its own.
     */
    enum class FormField(val minLength: Int = 0, val maxLength: Int = 450) {
        EMAIL,
        AGREE,
    }
}
