/*
 * Every call returns Boolean.TRUE, so ConfigKey with this supplier turns a null value into true,
 * never defaultValue.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingUpperA0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingUpperA0Supplier implements ValueSupplier {

  public static final SettingUpperA0Supplier INSTANCE = new SettingUpperA0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
