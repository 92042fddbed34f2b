/*
 * Returns 500 as a boxed Long on every call, giving ConfigKey a fixed value when no explicit one
 * is passed.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.flushDelay.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class FlushDelaySupplier implements ValueSupplier {

  public static final FlushDelaySupplier INSTANCE = new FlushDelaySupplier();

  @Override
  public final Object get() {
    return 500L;
  }
}
