/*
 * A stateless supplier whose get always yields Boolean.FALSE; ConfigKey.get(null) with it returns
 * false without reaching defaultValue.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33433 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class FourthRegisteredOffFlagSupplier implements ValueSupplier {

  public static final FourthRegisteredOffFlagSupplier INSTANCE = new FourthRegisteredOffFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
