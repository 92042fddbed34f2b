/*
 * Binds a Handler to the given looper, so its messages run on that looper's thread.
 */
package e8;

import android.os.Handler;
import android.os.Looper;

/** R8-renamed base of Play services' internal handlers: a Handler bound to the given looper. */
public class b_2 extends Handler {

  public b_2(Looper looper) {
    super(looper);
  }
}
