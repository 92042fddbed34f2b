/*
 * Calls StringDecoder.decode(33369) every time get runs and returns its result unchanged; nothing
 * is cached here, so each call goes through decode again.
 */
package app.measurement;

import strings.StringDecoder;

/**
 * Supplies the value of ConfigRegistry.trailingTextValue.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class TrailingTextValueSupplier implements ValueSupplier {

  public static final TrailingTextValueSupplier INSTANCE = new TrailingTextValueSupplier();

  @Override
  public final Object get() {
    return StringDecoder.decode(33369);
  }
}
