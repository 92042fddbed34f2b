/*
 * Callback interface that HiltGoToBranchFragment casts its component to and calls on first attach.
 */
package app.onboarding.base;

public interface BranchVisitCallback {
    void onBranchVisited();
}
