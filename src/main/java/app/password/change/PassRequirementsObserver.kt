/*
 * Copies the view model's current password-rule results onto the requirement chips and the Next
 * button of the new-password screen. Each call reads the rules afresh, so any change event can
 * trigger it.
 */
package app.password.change

import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.main_screen.more.pass_change.MorePassChangePassNewFragment

/**
 * Observes password rule results (Map<PasswordRuleError, Boolean>) and updates:
 *  - Chip enable states in the fragment's binding
 *  - Next (submit) button enabled state
 *
 * The rules are read from `viewModel.passwordRules.value`, not from the passed map.
 *  - If the binding is null, logs and does nothing.
 *  - If the rules map is null, disables the Next button only.
 *  - Each chip is enabled if its rule value is `true`.
 *  - The Next button is enabled if no rule value is `false`.
 */
class PassRequirementsObserver(
    private val fragment: MorePassChangePassNewFragment,
) : Function1<Any?, Unit> {

    override fun invoke(rules: Any?) {
        val binding = fragment.binding
        if (binding == null) {
            // The log text is the fragment's string form followed by a decoded message. Nothing on
            // screen is updated until a binding exists.
            Logger2.forest.log("${fragment}${StringDecoder.decode(4244)}")
            return
        }
        val vmRules = fragment.viewModel.passwordRules.value
        with(binding) {
            if (vmRules == null) {
                // When rules are absent, only the Next button is disabled.
                buttonNext.isEnabled = false
                return@with
            }
            // Enable/disable chips according to their associated rule states.
            passLengthChip.isEnabled = vmRules[PasswordRuleError.PASS_LENGTH] == true
            passContentUpperChip.isEnabled = vmRules[PasswordRuleError.PASS_ONE_UPPER_LETTER] == true
            passContentDigitChip.isEnabled = vmRules[PasswordRuleError.PASS_ONE_DIGIT] == true
            passContentSpecSymbolChip.isEnabled = vmRules[PasswordRuleError.PASS_ONE_SPEC_CHAR] == true
            passLatinOnlyChip.isEnabled = vmRules[PasswordRuleError.PASS_LATIN_ONLY] == true

            // Only an explicit false blocks Next. If the map holds just PASS_LENGTH mapped to
            // true, the other four chips are disabled yet Next is enabled, and an empty map
            // enables Next too.
            buttonNext.isEnabled = !vmRules.containsValue(false)
        }
    }
}
