/*
 * Two-value enum, PAYMENT or EDIT_ACCOUNT, naming a requisites mode.
 */
package app.payment.sep;

public enum SepRequisitesMode {
    PAYMENT,
    EDIT_ACCOUNT
}
