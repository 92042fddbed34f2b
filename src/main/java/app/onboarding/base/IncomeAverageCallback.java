/*
 * One-method callback interface whose onAverageIncomeEntered takes no arguments and returns
 * nothing.
 */
package app.onboarding.base;

public interface IncomeAverageCallback {
    void onAverageIncomeEntered();
}
