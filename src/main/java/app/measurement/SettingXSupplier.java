/*
 * get always returns Boolean.FALSE, so ConfigKey.get(null) for this key gives false.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingX.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingXSupplier implements ValueSupplier {

  public static final SettingXSupplier INSTANCE = new SettingXSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
