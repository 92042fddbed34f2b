/*
 * get always returns the same boxed Long, 1000, so ConfigKey receives a Long whenever it asks this
 * supplier.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.batchDelay.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class BatchDelaySupplier implements ValueSupplier {

  public static final BatchDelaySupplier INSTANCE = new BatchDelaySupplier();

  @Override
  public final Object get() {
    return 1_000L;
  }
}
