/*
 * The single shared INSTANCE holds no state; its get always returns Boolean.TRUE to ConfigKey.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingX0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingX0Supplier implements ValueSupplier {

  public static final SettingX0Supplier INSTANCE = new SettingX0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
