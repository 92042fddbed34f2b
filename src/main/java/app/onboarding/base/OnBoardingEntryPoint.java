/*
 * Interface with one no-argument, void inject method and no other members.
 */
package app.onboarding.base;

public interface OnBoardingEntryPoint {
  void inject();
}
