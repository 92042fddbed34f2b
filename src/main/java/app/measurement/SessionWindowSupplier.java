/*
 * Returns 15,000 boxed as a Long on every call, so ConfigKey resolves a null value for this key to
 * 15,000.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.sessionWindow.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SessionWindowSupplier implements ValueSupplier {

  public static final SessionWindowSupplier INSTANCE = new SessionWindowSupplier();

  @Override
  public final Object get() {
    return 15_000L;
  }
}
