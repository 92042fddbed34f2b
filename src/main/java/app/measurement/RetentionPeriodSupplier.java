/*
 * get always returns 3,600,000 boxed as a Long and keeps no state, so each call gives ConfigKey
 * the same value.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.retentionPeriod.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class RetentionPeriodSupplier implements ValueSupplier {

  public static final RetentionPeriodSupplier INSTANCE = new RetentionPeriodSupplier();

  @Override
  public final Object get() {
    return 3_600_000L;
  }
}
