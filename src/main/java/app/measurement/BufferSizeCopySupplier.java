/*
 * Hands ConfigKey the fixed value 65,536 as an Integer, not a Long, on every call, with no state
 * kept.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.bufferSizeCopy.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class BufferSizeCopySupplier implements ValueSupplier {

  public static final BufferSizeCopySupplier INSTANCE = new BufferSizeCopySupplier();

  @Override
  public final Object get() {
    return 65_536;
  }
}
