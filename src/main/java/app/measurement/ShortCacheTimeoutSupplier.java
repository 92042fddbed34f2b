/*
 * Returns 10,000 boxed as a Long on every call; the single INSTANCE keeps no state, so results
 * never change.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.shortCacheTimeout.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class ShortCacheTimeoutSupplier implements ValueSupplier {

  public static final ShortCacheTimeoutSupplier INSTANCE = new ShortCacheTimeoutSupplier();

  @Override
  public final Object get() {
    return 10_000L;
  }
}
