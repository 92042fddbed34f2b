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

}
