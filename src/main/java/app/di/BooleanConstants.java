package app.di;

public final class BooleanConstants {

  // Boolean constants
  public static final Boolean falseFirst = Boolean.FALSE;
  /**
   * falseSecond and falseThird alias falseFirst, so all three hold Boolean.FALSE.
   */
  public static final Boolean falseSecond = BooleanConstants.falseFirst;
  public static final Boolean falseThird = BooleanConstants.falseSecond;
  public static final Boolean trueValue = Boolean.TRUE;

  // Build settings (the release values)
  public static final boolean DEBUG = false;
  public static final boolean ENABLE_LOGGING = false;
  public static final boolean INITIAL_LANGUAGE_ENGLISH_FOR_NEW_INSTALL = false;
  public static final boolean ruLocaleEnabled = false;
  public static final boolean ProductionCommunicationLayer = true;

  /**
   * The bank backend the app talks to: the system property {@code bank.baseUrl}, by default the
   * bank stand-in on this machine.
   */
  public static final String BASE_URL = System.getProperty("bank.baseUrl", "http://127.0.0.1:8765/");

}
