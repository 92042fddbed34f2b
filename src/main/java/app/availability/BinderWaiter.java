/*
 * Passes a Binder from a service connection callback to one waiting background thread.
 * onServiceConnected queues the Binder, and getBinder blocks on that queue until it arrives or the
 * wait ends. isBinding lets getBinder run only once per instance, and a disconnect leaves the
 * queue unchanged.
 */
package app.availability;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import strings.StringDecoder;

/** A ServiceConnection that blocks a single consumer and waits for a Binder with a timeout */
public final class BinderWaiter implements ServiceConnection {
  /**
   * Set by the first getBinder call and not cleared in this class, so a second call throws
   * IllegalStateException.
   */
  public boolean isBinding = false;
  public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue();

  @NonNull
  public final IBinder getBinder(@NonNull TimeUnit timeUnit)
      throws InterruptedException, TimeoutException {
    Preconditions.checkNotMainThread(StringDecoder.decode(27901));
    if (!isBinding) {
      isBinding = true;
      // Waits 10000 units of the caller's timeUnit, for example ten seconds for MILLISECONDS; a
      // null from poll means the wait ran out.
      IBinder binder = (IBinder)binderQueue.poll((long)10000, timeUnit);
      if (binder != null) {
        return binder;
      } else {
        throw new TimeoutException(StringDecoder.decode(27902));
      }
    } else {
      throw new IllegalStateException(StringDecoder.decode(27903));
    }
  }

  @Override
  public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder binder) {
    binderQueue.add(binder);
  }

  @Override
  public final void onServiceDisconnected(@NonNull ComponentName name) {
    // Nothing to do here.
  }
}
