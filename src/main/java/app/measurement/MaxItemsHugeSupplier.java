/*
 * get always returns 100,000 as an Integer, the same number and type as MaxItemsHugeCopySupplier.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.maxItemsHuge.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class MaxItemsHugeSupplier implements ValueSupplier {

  public static final MaxItemsHugeSupplier INSTANCE = new MaxItemsHugeSupplier();

  @Override
  public final Object get() {
    return 100_000;
  }
}
