/*
 * Each call to get returns Boolean.FALSE, which ConfigKey passes on whenever no explicit value is
 * given.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingY0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingY0Supplier implements ValueSupplier {

  public static final SettingY0Supplier INSTANCE = new SettingY0Supplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
