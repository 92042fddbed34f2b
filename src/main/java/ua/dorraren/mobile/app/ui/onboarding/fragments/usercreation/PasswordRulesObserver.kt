/*
 * Keeps the password screen's rule chips and next button in step with password validation. When
 * invoked, it reads each of the five rules from the current value of the fragment's passwordRules,
 * not from the rules argument. It enables the matching chip when that rule is met, and enables
 * buttonNext only when all five are met. If the fragment has no binding, it only logs an error and
 * changes no view.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation

import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation.UserCreationEnterPassword2Fragment.PasswordRule

class PasswordRulesObserver internal constructor(private val fragment: UserCreationEnterPassword2Fragment) :
    Function1<Map<PasswordRule, Boolean>, Unit> {
    override fun invoke(rules: Map<PasswordRule, Boolean>) {
        var binding = fragment.binding
        if (binding == null) {
            Logger2.error(fragment.toString() + StringDecoder.decode(9953))
        } else {
            // Each chip shows one rule; the next button needs all of them
            var isValidPass = true
            // A null map, a missing key or a null entry all compare unequal to true, so the chip
            // stays disabled and the button stays blocked; for example, a map without PASS_LENGTH
            // disables passLengthChip.
            var isPassLengthValid: Boolean = fragment.passwordRules.value?.get(PasswordRule.PASS_LENGTH) == true
            binding.passLengthChip.isEnabled = isPassLengthValid
            if (!isPassLengthValid) {
                isValidPass = false
            }
            var isUpperLetterValid: Boolean =
                fragment.passwordRules.value?.get(PasswordRule.PASS_ONE_UPPER_LETTER) == true
            binding.passContentUpperChip.isEnabled = isUpperLetterValid
            if (!isUpperLetterValid) {
                isValidPass = false
            }
            var isContainsDigit: Boolean = fragment.passwordRules.value?.get(PasswordRule.PASS_ONE_DIGIT) == true
            binding.passContentDigitChip.isEnabled = isContainsDigit
            if (!isContainsDigit) {
                isValidPass = false
            }
            var isContainsSpecChar: Boolean =
                fragment.passwordRules.value?.get(PasswordRule.PASS_ONE_SPEC_CHAR) == true
            binding.passContentSpecSymbolChip.isEnabled = isContainsSpecChar
            if (!isContainsSpecChar) {
                isValidPass = false
            }
            var isLatinOnlyValid = fragment.passwordRules.value?.get(PasswordRule.PASS_LATIN_ONLY) == true
            binding.passLatinOnlyChip.isEnabled = isLatinOnlyValid
            if (!isLatinOnlyValid) {
                isValidPass = false
            }
            binding.buttonNext.isEnabled = isValidPass
        }
    }
}
