/*
 * get always returns -1 boxed as a Long, the value ConfigKey uses for this key when it is given
 * null.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.sentinelDouble.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SentinelDoubleSupplier implements ValueSupplier {

  public static final SentinelDoubleSupplier INSTANCE = new SentinelDoubleSupplier();

  @Override
  public final Object get() {
    return -1L;
  }
}
