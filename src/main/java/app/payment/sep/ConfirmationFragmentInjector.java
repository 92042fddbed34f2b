/*
 * Single-method contract that SepRequisitesConfirmationFragmentBase casts its generated component
 * to before injecting.
 */
package app.payment.sep;

public interface ConfirmationFragmentInjector {
  void injectConfirmation();
}
