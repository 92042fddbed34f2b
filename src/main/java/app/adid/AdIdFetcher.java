/*
 * Fetches an advertising identifier and a limit-tracking flag from a remote service that is bound
 * by intent. getAdInfo builds a fetcher, runs connect and then awaitInfo, reports the outcome
 * through reportUsage, and disconnects in a finally block. connect checks that the target package
 * is installed and checks the availability status. It then binds through ConnectionTracker, waits
 * for the binder and stores an IAdProvider; disconnect unbinds and clears those fields. Both run
 * under the fetcher's own monitor, while the separate lock guards finishWatcher, which awaitInfo
 * consults to decide whether a dropped connection may be reopened.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import app.availability.ApiAvailabilityLight;
import app.availability.BinderWaiter;
import app.availability.ErrorCodeException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.messaging.a0_2;

import strings.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.stats.ConnectionTracker;

import adprovider.AdProxy;
import adprovider.AdVersion;
import adprovider.IAdProvider;

public class AdIdFetcher {

  // Context of app using the library
  public final Context context;
  // To retrieve the underlying service connection.
  public BinderWaiter connection;
  /**
   * Set by connect once the binder is obtained and cleared to null by disconnect; awaitInfo reads
   * it only while connected is true.
   */
  public IAdProvider service;
  /**
   * True only between a completed connect and the next disconnect; disconnect calls unbindService
   * only when it is true.
   */
  public boolean connected;
  // To serialize access to the watchers.
  public final Object lock = new Object();
  // Time interval after which to terminate the connection to service
  public final long timeoutMs;
  /**
   * Guarded by lock and replaced by scheduleFinish; its expired flag is what lets awaitInfo
   * reconnect after a timed-out connection was closed.
   */
  public FinishWatcher finishWatcher;

  /**
   * Initialize AdIdFetcher with the given context.
   */
  public AdIdFetcher(@NonNull Context context) {
    Preconditions.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    // Prefers the application context so the binding is not tied to an activity's lifetime,
    // falling back to the given context when getApplicationContext returns null.
    this.context = applicationContext != null ? applicationContext : context;
    this.connected = false;
    // A non-positive timeout means scheduleFinish never starts a FinishWatcher, so a connection
    // stays open until disconnect is called.
    this.timeoutMs = -1L;
  }

  /**
   * Returns the AdInfo for the user.
   */
  @NonNull
  public static AdInfo getAdInfo(@NonNull Context context)
      throws IOException, IllegalStateException, ErrorCodeException, a0_2 {
    AdIdFetcher client = new AdIdFetcher(context);
    try {
      long startTime = SystemClock.elapsedRealtime();
      client.connect();
      AdInfo adInfo = client.awaitInfo();
      // The duration is elapsed real time in milliseconds, measured across both connect and
      // awaitInfo.
      reportUsage(adInfo, SystemClock.elapsedRealtime() - startTime, null);
      return adInfo;
    } catch (Throwable t) {
      // Failures are reported with a duration of -1 and the throwable, then rethrown unchanged.
      reportUsage(null, -1, t);
      throw t;
    } finally {
      // Runs after success or failure, so the binding is released before the result or exception
      // leaves this method.
      client.disconnect();
    }
  }

  /**
   * Container for AdId, limit_ad_tracking data.
   */
  public static final class AdInfo {

    public final String adId;
    public final boolean limitTracking;

    @Deprecated
    public AdInfo(String adId, boolean limitTracking) {
      this.adId = adId;
      this.limitTracking = limitTracking;
    }

    @NonNull
    @Override
    public final String toString() {
      return StringDecoder.decode(17070) + this.adId + StringDecoder.decode(17071) + this.limitTracking;
    }
  }

  public static void reportUsage(AdInfo info, long duration, Throwable error) {
    // The parameters are built and the ping is started only when Math.random() returns exactly
    // 0.0; in every other case the method does nothing.
    if (!(Math.random() > 0.0)) {
      HashMap<String, String> params = new HashMap<>();
      params.put(StringDecoder.decode(18749), StringDecoder.decode(18750));
      if (info != null) {
        params.put(StringDecoder.decode(18752), info.limitTracking ? StringDecoder.decode(18750) : StringDecoder.decode(18751));
        if (info.adId != null) {
          // Only the length of the identifier is sent, not its value; a null identifier adds no
          // length entry.
          params.put(StringDecoder.decode(18753), Integer.toString(info.adId.length()));
        }
      }
      if (error != null) {
        params.put(StringDecoder.decode(18754), error.getClass().getName());
      }
      params.put(StringDecoder.decode(18755), StringDecoder.decode(18756));
      params.put(StringDecoder.decode(18757), Long.toString(duration));
      // The request runs on its own HttpPinger thread, so this method returns without waiting for
      // it.
      new HttpPinger(params).start();
    }
  }

  public final void disconnect() {
    Preconditions.checkNotEmpty(StringDecoder.decode(18758));
    synchronized (this) {
      // Returns early when nothing was bound, so a second call, such as from finalize after
      // getAdInfo already disconnected, does nothing.
      if (context == null || connection == null) return;
      try {
        if (connected) {
          ConnectionTracker.getInstance().unbindService(context, connection);
        }
      } catch (Throwable t) {
        // Unbind failures are only logged, so the fields below are still reset.
        Log.i(StringDecoder.decode(18759), StringDecoder.decode(18760), t);
      }
      connected = false;
      service = null;
      connection = null;
    }
  }

  public final void connect() throws IOException, IllegalStateException, ErrorCodeException, a0_2 {
    Preconditions.checkNotEmpty(StringDecoder.decode(18761));
    synchronized (this) {
      if (connected) {
        // A live connection is dropped first, so each connect starts from a fresh binding.
        disconnect();
      }
      Context context = this.context;
      try {
        context.getPackageManager().getPackageInfo(StringDecoder.decode(18762), 0);

      } catch(PackageManager.NameNotFoundException e) {
        // A missing target package is reported as ErrorCodeException with code 9 rather than as an
        // IOException.
        throw new ErrorCodeException(9);
      }
      int status = ApiAvailabilityLight.INSTANCE.resolveErrorCode(
          context, 12451000);
      // Only status 0 or 2 lets binding proceed; any other result aborts with an IOException.
      if (status != 0 && status != 2) {
        throw new IOException(StringDecoder.decode(18763));
      }

      BinderWaiter waiter = new BinderWaiter();

      Intent intent = new Intent(StringDecoder.decode(18764));
      intent.setPackage(StringDecoder.decode(18765));
      boolean bindSuccess = false;
      try {
        bindSuccess = ConnectionTracker.getInstance().bindService(
            context, intent, waiter, Context.BIND_AUTO_CREATE);
      } catch (Throwable t) {
        // Exceptions thrown by bindService are wrapped, so callers only see an IOException.
        throw new IOException(t);
      }

      if (!bindSuccess) {
        throw new IOException(StringDecoder.decode(18768));
      }

      connection = waiter;

      IAdProvider service;
      try {
        IBinder binder = waiter.getBinder(TimeUnit.MILLISECONDS);
        int version = AdVersion.VERSION;
        // A binder from the same process yields the local IAdProvider directly; otherwise calls go
        // through an AdProxy wrapping the binder.
        IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(18766));
        if (localInterface instanceof IAdProvider) {
          service = (IAdProvider) localInterface;
        } else {
          service = new AdProxy(binder);
        }
      } catch (InterruptedException e) {
        throw new IOException(StringDecoder.decode(18767));
      } catch (Throwable t) {
        throw new IOException(t);
      }
      this.service = service;
      connected = true;
    }
  }

  public final AdInfo awaitInfo() throws IOException {
    Preconditions.checkNotEmpty(StringDecoder.decode(18769));
    AdInfo adInfo;
    synchronized (this) {
      // Without a connection, a reconnect is tried only when a FinishWatcher exists and has marked
      // the connection expired; otherwise this fails at once.
      if (!connected) {
        synchronized (lock) {
          if (finishWatcher == null || !finishWatcher.expired) {
            throw new IOException(StringDecoder.decode(18772));
          }
        }
        try {
          connect();
        } catch (Exception e) {
          // Any failure from connect is rethrown as an IOException with the original as its cause.
          throw new IOException(StringDecoder.decode(18771), e);
        }

        if (!connected) {
          throw new IOException(StringDecoder.decode(18770));
        }
      }

      Preconditions.checkNotNull(connection);
      Preconditions.checkNotNull(service);

      try {
        // Two separate remote calls read the identifier and the flag while the fetcher's monitor
        // is held, so a concurrent disconnect cannot clear service between them.
        adInfo = new AdInfo(service.getAdId(), service.isLimitTrackingEnabled());
      } catch (RemoteException exception) {
        Log.i(StringDecoder.decode(18773), StringDecoder.decode(18774), exception);
        // The RemoteException is logged with its stack trace, but the IOException thrown here
        // carries no cause.
        throw new IOException(StringDecoder.decode(18775));
      }
    }
    
    // Called after the monitor is released, because the join in scheduleFinish could otherwise
    // wait on a watcher that is blocked calling disconnect, which needs that monitor.
    scheduleFinish();
    return adInfo;
  }

  public final void scheduleFinish() {
    synchronized (lock) {
      if (finishWatcher != null) {
        // Counting down makes the old watcher's await return true, so it exits without
        // disconnecting; join then waits for it to end, and an interrupt during the join is
        // ignored.
        finishWatcher.latch.countDown();
        try {
          finishWatcher.join();
        } catch (InterruptedException ignored) {
        }
      }
      // With the constructor's timeoutMs of -1, no new watcher is created and finishWatcher keeps
      // its previous value.
      if (timeoutMs > 0) {
        finishWatcher = new FinishWatcher(this, timeoutMs);
      }
    }
  }

  @Override
  public final void finalize() throws Throwable {
    // Releases the binding if the fetcher is collected while still connected.
    disconnect();
    super.finalize();
  }
}
