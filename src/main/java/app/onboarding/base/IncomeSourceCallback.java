/*
 * One-method callback interface whose onIncomeSourceSelected takes no arguments and returns
 * nothing.
 */
package app.onboarding.base;

public interface IncomeSourceCallback {
    void onIncomeSourceSelected();
}
