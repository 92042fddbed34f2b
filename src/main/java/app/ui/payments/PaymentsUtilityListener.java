/*
 * PaymentsUtilityListener is what PaymentsUtilityHiltFragment casts its generated component to
 * before calling it once.
 */
package app.ui.payments;

public interface PaymentsUtilityListener {
    void onPaymentsLoaded();
}
