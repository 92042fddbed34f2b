/*
 * A fixed set of six sub-flow targets, NO_SUBFLOW first, with ordinals in declaration order.
 */
package subflow;

public enum RecipientFlowTarget {
    NO_SUBFLOW,
    TO_ADDRESS,
    TO_MAP,
    TO_GO_BRANCH,
    TO_GO_BRANCH_WITH_NO_CITIZEN,
    TO_GO_BRANCH_WITH_NO_RESIDENT
}
