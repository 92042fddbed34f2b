/*
 * A stateless supplier that always answers Boolean.FALSE, so a null value resolves to false.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingY.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class SettingYSupplier implements ValueSupplier {

  public static final SettingYSupplier INSTANCE = new SettingYSupplier();

  @Override
  public final Object get() {
    return Boolean.FALSE;
  }
}
