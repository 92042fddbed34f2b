/*
 * Holds a value to OR into PendingIntent flags; it is 0 below API 23, so older platforms see no
 * change.
 */
package e8;

import android.app.PendingIntent;
import android.os.Build;

/** R8-renamed PendingIntent flag holder: {@code a} is FLAG_IMMUTABLE where the platform has it. */
public final class a_2 {

  public static final int a = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

  private a_2() {}
}
