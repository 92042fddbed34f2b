/*
 * Holds ZERO, set to 0; class loading also calls Logger.getLogger.
 */
package app.analytics;

import java.util.logging.Logger;

public final class LoggedConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      Logger.getLogger(LoggedConstants.class.getName());
   }
}
