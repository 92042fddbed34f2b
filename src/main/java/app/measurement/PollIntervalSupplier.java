/*
 * Returns 10,000 boxed as a Long on every call, the same number and type as
 * ShortCacheTimeoutSupplier.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.pollInterval.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class PollIntervalSupplier implements ValueSupplier {

  public static final PollIntervalSupplier INSTANCE = new PollIntervalSupplier();

  @Override
  public final Object get() {
    return 10_000L;
  }
}
