/*
 * Calls StringDecoder.decode(33381) on every get and passes the result straight back, so ConfigKey
 * receives whatever that call returns.
 */
package app.measurement;

import strings.StringDecoder;

/**
 * Supplies the value of ConfigRegistry.sessionLimit.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SessionLimitSupplier implements ValueSupplier {

  public static final SessionLimitSupplier INSTANCE = new SessionLimitSupplier();

  @Override
  public final Object get() {
    return StringDecoder.decode(33381);
  }
}
