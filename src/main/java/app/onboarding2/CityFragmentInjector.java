/*
 * Single-method contract that DeliveryCityFragmentBase casts its generated component to before
 * injecting.
 */
package app.onboarding2;

public interface CityFragmentInjector {
  void injectCity();
}
