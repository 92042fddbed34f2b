/*
 * get returns Boolean.TRUE on every call, so ConfigKey.get(null) for this key yields true.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingN0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingN0Supplier implements ValueSupplier {

  public static final SettingN0Supplier INSTANCE = new SettingN0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
