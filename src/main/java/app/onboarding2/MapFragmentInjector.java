/*
 * Single-method contract that DeliveryMapFragmentBase casts its generated component to, then calls
 * to inject.
 */
package app.onboarding2;

public interface MapFragmentInjector {
  void injectMap();
}
