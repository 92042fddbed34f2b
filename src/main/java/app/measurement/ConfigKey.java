/*
 * Bundles a key's name, two defaults and an optional supplier. get resolves the value in priority
 * order, and convert simply forwards to it.
 */
package app.measurement;

/**
 * One configuration key of ConfigRegistry: its name, its default and the supplier that reads its
 * current value.
 */
public final class ConfigKey {

  public final String name;
  public final Object defaultValue;
  public final Object compileTimeDefault;
  public final ValueSupplier supplier;

  public ConfigKey(String name, Object defaultValue, Object compileTimeDefault, ValueSupplier supplier) {
    this.name = name;
    this.defaultValue = defaultValue;
    this.compileTimeDefault = compileTimeDefault;
    this.supplier = supplier;
  }

  /**
   * The given value when it is not null; else the supplier's value; else, with no supplier or one
   * that cannot read now, the default.
   */
  public final Object get(Object value) {
    // An explicit non-null value wins even over the supplier, so get(5) returns 5 whatever the
    // supplier would say.
    if (value != null) {
      return value;
    }
    if (supplier == null) {
      return defaultValue;
    }
    try {
      return supplier.get();
    } catch (IllegalStateException | SecurityException e) {
      return defaultValue;
    }
  }

  /** The same as {@link #get}; some callers use this name. */
  public final Object convert(Object value) {
    return get(value);
  }
}
