/*
 * Always yields Boolean.TRUE, so ConfigKey.get(null) through this supplier returns true rather
 * than defaultValue.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33440 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class ThirdRegisteredOnFlagSupplier implements ValueSupplier {

  public static final ThirdRegisteredOnFlagSupplier INSTANCE = new ThirdRegisteredOnFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
