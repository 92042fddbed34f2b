/*
 * One-method callback interface whose onBranchV2Selected takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface GoToBranchV2Callback {
    void onBranchV2Selected();
}
