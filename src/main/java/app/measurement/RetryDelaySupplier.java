/*
 * Returns 604,800,000 boxed as a Long on every call, through one shared INSTANCE that keeps no
 * state.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.retryDelay.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class RetryDelaySupplier implements ValueSupplier {

  public static final RetryDelaySupplier INSTANCE = new RetryDelaySupplier();

  @Override
  public final Object get() {
    return 604_800_000L;
  }
}
