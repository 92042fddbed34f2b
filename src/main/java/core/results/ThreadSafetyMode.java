/*
 * Enum of three constants, SYNCHRONIZED, PUBLICATION and NONE, with no fields or behaviour of its
 * own.
 */
package core.results;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
