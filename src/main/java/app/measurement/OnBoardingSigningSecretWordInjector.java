/*
 * get always returns Boolean.FALSE; the class keeps no state, so its shared INSTANCE gives every
 * ConfigKey call the same answer.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingU0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class OnBoardingSigningSecretWordInjector implements ValueSupplier {

  public static final OnBoardingSigningSecretWordInjector INSTANCE = new OnBoardingSigningSecretWordInjector();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
