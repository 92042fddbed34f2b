/*
 * Single-method interface: a parameterless, void inject call and no other members.
 */
package app.onboarding.base;

public interface OnBoardingSigningEntryPoint {
  void inject();
}
