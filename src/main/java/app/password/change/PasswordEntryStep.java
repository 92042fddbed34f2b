/*
 * Two stages of password input: first entry and confirming re-entry.
 */
package app.password.change;

public enum PasswordEntryStep {
    PASS_ENTER,
    PASS_REENTER
}
