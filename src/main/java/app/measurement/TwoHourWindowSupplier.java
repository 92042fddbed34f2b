/*
 * get always returns 100 boxed as an Integer, not a Long, so callers of ConfigKey receive an
 * Integer for this key.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.twoHourWindow.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class TwoHourWindowSupplier implements ValueSupplier {

  public static final TwoHourWindowSupplier INSTANCE = new TwoHourWindowSupplier();

  @Override
  public final Object get() {
    return 100;
  }
}
