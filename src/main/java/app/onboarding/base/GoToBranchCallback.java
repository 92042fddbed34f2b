/*
 * One-method callback interface whose onBranchSelected takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface GoToBranchCallback {
    void onBranchSelected();
}
