/*
 * get always returns Boolean.TRUE; ConfigKey therefore resolves a null value for this key to true.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingQ0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingQ0Supplier implements ValueSupplier {

  public static final SettingQ0Supplier INSTANCE = new SettingQ0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
