/*
 * Single-method contract that DeliverManFragmentBase casts its generated component to before
 * injecting.
 */
package app.onboarding2;

public interface DeliverManFragmentInjector {
  void injectDeliverMan();
}
