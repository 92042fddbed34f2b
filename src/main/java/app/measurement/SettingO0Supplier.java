/*
 * A stateless supplier whose get always returns Boolean.TRUE, used by ConfigKey when no value is
 * given.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingO0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingO0Supplier implements ValueSupplier {

  public static final SettingO0Supplier INSTANCE = new SettingO0Supplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
