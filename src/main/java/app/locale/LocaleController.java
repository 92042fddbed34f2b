/*
 * Interface for reading, replacing, checking and clearing one current Locale, which takes and
 * returns non-null values.
 */
package app.locale;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Manages current application locale.
 */
public interface LocaleController {

  boolean isLocaleSet();

  void setLocale(@NotNull Locale locale);

  @NotNull Locale getLocale();

  void resetLocale();

}
