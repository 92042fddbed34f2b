package auth.credentials.service;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Holds one flag value, computed once when the class loads.
 */
public final class PendingIntentFlags {

  /** {@link PendingIntent#FLAG_MUTABLE} on API 31 and above, otherwise no flag. */
  public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ?
    PendingIntent.FLAG_MUTABLE : 0;

}
