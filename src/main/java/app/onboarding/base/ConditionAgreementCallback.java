/*
 * One-method callback interface whose onAgreed takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface ConditionAgreementCallback {
    void onAgreed();
}
