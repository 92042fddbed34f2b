/*
 * Always returns 1,000 boxed as an Integer, so ConfigKey resolves a null value to 1,000 through
 * this supplier.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.maxItemsMedium.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class MaxItemsMediumSupplier implements ValueSupplier {

  public static final MaxItemsMediumSupplier INSTANCE = new MaxItemsMediumSupplier();

  @Override
  public final Object get() {
    return 1_000;
  }
}
