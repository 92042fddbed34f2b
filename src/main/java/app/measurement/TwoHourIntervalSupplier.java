/*
 * Returns 7,200,000 boxed as a Long on every call, through a shared INSTANCE that holds no state.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.twoHourInterval.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class TwoHourIntervalSupplier implements ValueSupplier {

  public static final TwoHourIntervalSupplier INSTANCE = new TwoHourIntervalSupplier();

  @Override
  public final Object get() {
    return 7_200_000L;
  }
}
