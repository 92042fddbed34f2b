/*
 * Calls StringDecoder.decode(33403) each time get runs and returns what that call yields as is,
 * with nothing cached here.
 */
package app.measurement;

import strings.StringDecoder;

/**
 * Supplies the value of ConfigRegistry.sentinelInt.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SentinelIntSupplier implements ValueSupplier {

  public static final SentinelIntSupplier INSTANCE = new SentinelIntSupplier();

  @Override
  public final Object get() {
    return StringDecoder.decode(33403);
  }
}
