/*
 * Returns the same 86,400,000 Long on every call; the single shared INSTANCE holds no state, so
 * calls never differ.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.dayOrHourInterval.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class DayOrHourIntervalSupplier implements ValueSupplier {

  public static final DayOrHourIntervalSupplier INSTANCE = new DayOrHourIntervalSupplier();

  @Override
  public final Object get() {
    return 86_400_000L;
  }
}
