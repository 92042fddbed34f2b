/*
 * Declares a single no-argument inject; no screen instance is passed to the implementation.
 */
package app.onboarding.base;

/**
 * The fragment base casts its component to this type when it first attaches; the screen receives
 * nothing.
 */
public interface OnBoardingSigningCustSecretWordFragment_GeneratedInjector {
    void inject();
}
