/*
 * get always returns Boolean.FALSE, so a ConfigKey with this supplier resolves a null value to
 * false.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingC0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingC0Supplier implements ValueSupplier {

  public static final SettingC0Supplier INSTANCE = new SettingC0Supplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
