/*
 * Callback interface that HiltIncomeAverageFragment casts its component to and calls on first
 * attach.
 */
package app.onboarding.base;

public interface IncomeAverageAccepted {
    void onAverageAccepted();
}
