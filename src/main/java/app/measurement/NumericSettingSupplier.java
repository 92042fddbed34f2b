/*
 * Always returns 203,600 as a boxed Integer, which ConfigKey passes on when it is asked with a
 * null value.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.numericSetting.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class NumericSettingSupplier implements ValueSupplier {

  public static final NumericSettingSupplier INSTANCE = new NumericSettingSupplier();

  @Override
  public final Object get() {
    return 203_600;
  }
}
