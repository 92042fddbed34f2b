/*
 * get yields Boolean.TRUE on every call, and ConfigKey returns it whenever it is given null.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingV0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingV0Supplier implements ValueSupplier {

  public static final SettingV0Supplier INSTANCE = new SettingV0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
