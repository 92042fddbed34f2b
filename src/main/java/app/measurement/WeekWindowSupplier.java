/*
 * get always returns 27 boxed as an Integer, the value ConfigKey resolves to for this key when it
 * is given null.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.weekWindow.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class WeekWindowSupplier implements ValueSupplier {

  public static final WeekWindowSupplier INSTANCE = new WeekWindowSupplier();

  @Override
  public final Object get() {
    return 27;
  }
}
