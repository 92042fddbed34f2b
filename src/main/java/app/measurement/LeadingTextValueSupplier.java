/*
 * Calls StringDecoder.decode(33367) on every get and returns its result unchanged, so the key's
 * value is whatever that call yields.
 */
package app.measurement;

import strings.StringDecoder;

/**
 * Supplies the value of ConfigRegistry.leadingTextValue.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class LeadingTextValueSupplier implements ValueSupplier {

  public static final LeadingTextValueSupplier INSTANCE = new LeadingTextValueSupplier();

  @Override
  public final Object get() {
    return StringDecoder.decode(33367);
  }
}
