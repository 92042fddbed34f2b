/*
 * Callback interface with a single no-argument void method, onParametersChanged.
 */
package app.onboarding.base;

public interface ParametersListener {
    void onParametersChanged();
}
