/*
 * The shared INSTANCE keeps no state and its get always answers Boolean.FALSE to ConfigKey.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingL0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingL0Supplier implements ValueSupplier {

  public static final SettingL0Supplier INSTANCE = new SettingL0Supplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
