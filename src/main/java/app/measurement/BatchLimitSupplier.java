/*
 * get always returns -2 boxed as an Integer, the value ConfigKey uses when no explicit value is
 * given.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.batchLimit.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class BatchLimitSupplier implements ValueSupplier {

  public static final BatchLimitSupplier INSTANCE = new BatchLimitSupplier();

  @Override
  public final Object get() {
    return -2;
  }
}
