/*
 * Declares a single parameterless inject method that returns nothing, and no other members.
 */
package app.onboarding.base;

public interface OnBoardingSigningAppCustDataEntryPoint {
  void inject();
}
