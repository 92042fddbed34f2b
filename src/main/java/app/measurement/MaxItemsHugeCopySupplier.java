/*
 * Returns 100,000 boxed as an Integer on every call; it holds no state and has one shared
 * INSTANCE.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.maxItemsHugeCopy.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class MaxItemsHugeCopySupplier implements ValueSupplier {

  public static final MaxItemsHugeCopySupplier INSTANCE = new MaxItemsHugeCopySupplier();

  @Override
  public final Object get() {
    return 100_000;
  }
}
