/*
 * Always yields Boolean.FALSE; a ConfigKey given null and this supplier returns false and never
 * reaches its own defaultValue.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33424 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class RegisteredOffFlagSupplier implements ValueSupplier {

  public static final RegisteredOffFlagSupplier INSTANCE = new RegisteredOffFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
