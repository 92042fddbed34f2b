/*
 * A stateless supplier that always returns Boolean.TRUE, so the key it serves resolves to true
 * whenever ConfigKey is given null.
 */
package app.measurement;

/**
 * Supplies the value of the ConfigRegistry key decoded from 33436 (no field holds it).
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SecondRegisteredOnFlagSupplier implements ValueSupplier {

  public static final SecondRegisteredOnFlagSupplier INSTANCE = new SecondRegisteredOnFlagSupplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
