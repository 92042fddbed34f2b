/*
 * get always returns 86,400,000 boxed as a Long, the value ConfigKey falls back on when it is
 * given null.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.dayInterval.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class DayIntervalSupplier implements ValueSupplier {

  public static final DayIntervalSupplier INSTANCE = new DayIntervalSupplier();

  @Override
  public final Object get() {
    return 86_400_000L;
  }
}
