/*
 * Declares the no-argument injection call that StreetNameDialogBaseFragment makes on attach.
 */
package app.onboarding.address;

public interface StreetNameDialogInjector {
    void injectStreetNameDialog();
}
