/*
 * get always returns Boolean.TRUE, so a ConfigKey with this supplier and a null value resolves to
 * true.
 */
package app.measurement;

/**
 * Supplies the value of ConfigRegistry.settingI0.
 * No remote configuration overrides it here, so it is the registered default.
 */
public final class PdfViewerActions implements ValueSupplier {

  public static final PdfViewerActions INSTANCE = new PdfViewerActions();

  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
