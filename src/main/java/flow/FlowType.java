/*
 * Enumerates the two flow kinds, PASS_RESET and REGISTRATION.
 */
package flow;

public enum FlowType {
    PASS_RESET,
    REGISTRATION
}
