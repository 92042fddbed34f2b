/*
 * get always returns Boolean.TRUE, so ConfigKey with this supplier resolves a null value to true.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingZ.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingZSupplier implements ValueSupplier {

  public static final SettingZSupplier INSTANCE = new SettingZSupplier();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
