/*
 * get always returns Boolean.FALSE, so a ConfigKey that uses this supplier and is given no
 * explicit value resolves to false.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33446 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class FifthRegisteredOffFlagSupplier implements ValueSupplier {

  public static final FifthRegisteredOffFlagSupplier INSTANCE = new FifthRegisteredOffFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
