/*
 * A stateless supplier that always returns Boolean.FALSE, so ConfigKey resolves a null value for
 * this key to false.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33427 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class ThirdRegisteredOffFlagSupplier implements ValueSupplier {

  public static final ThirdRegisteredOffFlagSupplier INSTANCE = new ThirdRegisteredOffFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
