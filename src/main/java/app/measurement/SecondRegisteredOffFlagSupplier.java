/*
 * A stateless supplier that always returns Boolean.FALSE, so the key it serves resolves to false
 * whenever ConfigKey is given null.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33426 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SecondRegisteredOffFlagSupplier implements ValueSupplier {

  public static final SecondRegisteredOffFlagSupplier INSTANCE = new SecondRegisteredOffFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
