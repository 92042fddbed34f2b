/*
 * Every call to get returns Boolean.TRUE, which ConfigKey hands back whenever it is asked with
 * null.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingJ0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingJ0Supplier implements ValueSupplier {

  public static final SettingJ0Supplier INSTANCE = new SettingJ0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
