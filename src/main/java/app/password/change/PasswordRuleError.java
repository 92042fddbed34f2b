/*
 * Names the password rule that an entered password failed.
 */
package app.password.change;

public enum PasswordRuleError {
    PASS_LENGTH,
    PASS_ONE_UPPER_LETTER,
    PASS_ONE_DIGIT,
    PASS_ONE_SPEC_CHAR,
    PASS_LATIN_ONLY,
    PASSWORDS_THE_SAME
}
