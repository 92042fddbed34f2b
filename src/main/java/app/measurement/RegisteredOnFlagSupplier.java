/*
 * Always yields Boolean.TRUE, so ConfigKey.get(null) through this supplier returns true instead of
 * falling back to defaultValue.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33412 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class RegisteredOnFlagSupplier implements ValueSupplier {

  public static final RegisteredOnFlagSupplier INSTANCE = new RegisteredOnFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
