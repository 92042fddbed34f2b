/*
 * Returns 2,419,200,000 boxed as a Long; the literal needs the L suffix because it exceeds the
 * Integer maximum of 2,147,483,647.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.weeklyCount.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class WeeklyCountSupplier implements ValueSupplier {

  public static final WeeklyCountSupplier INSTANCE = new WeeklyCountSupplier();

  @Override
  public final Object get() {
    return 2_419_200_000L;
  }
}
