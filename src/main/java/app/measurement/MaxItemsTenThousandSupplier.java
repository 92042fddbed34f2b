/*
 * get yields 10,000 boxed as an Integer every time; because it is stateless, the shared INSTANCE
 * can serve any caller.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.maxItemsTenThousand.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class MaxItemsTenThousandSupplier implements ValueSupplier {

  public static final MaxItemsTenThousandSupplier INSTANCE = new MaxItemsTenThousandSupplier();

  @Override
  public final Object get() {
    return 10_000;
  }
}
