/*
 * Single-method callback that BiometricStepFragmentBase obtains from the Hilt component and calls
 * once, on first attach.
 */
package app.ui.handlers;

public interface StepCompletionCallback {
    void onStepCompleted();
}
