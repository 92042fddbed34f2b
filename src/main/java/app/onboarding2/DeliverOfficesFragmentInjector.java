/*
 * Single-method contract that DeliverOfficesFragmentBase casts its generated component to for
 * injection.
 */
package app.onboarding2;

public interface DeliverOfficesFragmentInjector {
  void injectOffices();
}
