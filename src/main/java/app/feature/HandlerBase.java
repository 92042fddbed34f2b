/*
 * Hands the looper straight to Handler, so every message this handler receives runs on that
 * looper's thread.
 */
package app.feature;

import android.os.Handler;
import android.os.Looper;

/** Base of the handlers bound to a given looper. */
public class HandlerBase extends Handler {

  public HandlerBase(Looper looper) {
    super(looper);
  }
}
