/*
 * Four attachment states: not attached, or attached as main, simple or blocked.
 */
package app.payments.attachment;

public enum AttachmentState {
    NOT_ATTACHED,
    ATTACHED_AS_MAIN,
    ATTACHED_AS_SIMPLE,
    ATTACHED_AS_BLOCKED,
    ;
}
