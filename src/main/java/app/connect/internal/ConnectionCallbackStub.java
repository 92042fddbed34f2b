/*
 * Receives binder transactions from the remote service and forwards the connection result to the
 * owning client's Handler. Codes 1 and 3 read a status code, a service binder and a Bundle, wrap
 * them in a ConnectionRunnable and post it as message 1 with connectionId in arg1. Afterwards the
 * client reference is cleared, so a second delivery on the same stub fails the null check. Code 3
 * also stores the zzj response on the client and may update the root configuration held by the
 * shared RequestTimeoutTask. Code 2 only logs, and any other code returns false without writing a
 * reply.
 */
package app.connect.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

import app.ipc.BaseStub;
import app.ipc.ParcelCodec;
import strings.StringDecoder;

/**
 * Binder stub that turns incoming transactions into connection results for
 * {@link ServiceCallbacks}.
 */
public abstract class ConnectionCallbackStub extends BaseStub {

  public ConnectionCallbackStub() {
    super(StringDecoder.decode(18853));
  }

  @Override
  public final boolean dispatchTransaction(int what, Parcel from, Parcel to)
          throws RemoteException {
    zzj metadataResponse;
    ConnectionRunnable callback;
    switch (what) {
      case 1:
        int statusCode = from.readInt();
        IBinder serviceBinder = from.readStrongBinder();
        Bundle bundle = ParcelCodec.readTypedObject(from, Bundle.CREATOR);
        ParcelCodec.enforceNoDataAvail(from);

        Preconditions.checkNotNull(((ServiceCallbacks) this).client, StringDecoder.decode(18858));
        BaseClient client = ((ServiceCallbacks) this).client;
        callback = new ConnectionRunnable(client, statusCode, serviceBinder, bundle);
        Handler handler = client.handler;
        // The runnable runs on the client's Handler thread instead of the binder thread; arg2 is
        // unused and set to -1.
        handler.sendMessage(handler.obtainMessage(1, ((ServiceCallbacks) this).connectionId, -1, callback));
        ((ServiceCallbacks) this).client = null;
        break;
      case 2:
        // The status sent with code 2 is read only to advance the parcel.
        from.readInt();
        Bundle b = ParcelCodec.readTypedObject(from, Bundle.CREATOR);
        ParcelCodec.enforceNoDataAvail(from);
        // Passing a new Exception puts the current stack trace into the log entry.
        Log.wtf(StringDecoder.decode(18856), StringDecoder.decode(18857), new Exception());
        break;
      case 3:
        int statusCodeV2 = from.readInt();
        IBinder serviceBinderV2 = from.readStrongBinder();
        metadataResponse = ParcelCodec.readTypedObject(from, zzj.CREATOR);
        ParcelCodec.enforceNoDataAvail(from);

        Preconditions.checkNotNull(((ServiceCallbacks) this).client, StringDecoder.decode(18854));
        BaseClient conectionClient = ((ServiceCallbacks) this).client;
        Preconditions.checkNotNull(metadataResponse);
        conectionClient.connectionInfo = metadataResponse;
        // The telemetry root config is considered only when the client reports that it uses
        // telemetry; otherwise the manager is left unchanged.
        if (conectionClient.usesTelemetry()) {
          ConnectionTelemetryConfiguration telemetryConfiguration = metadataResponse.d;
          RequestTimeoutTask manager = RequestTimeoutTask.getInstance();
          RootTelemetryConfiguration rootTelemetryConfiguration
                  = telemetryConfiguration == null ? null : telemetryConfiguration.a;
          // The lock is held on the singleton so that reading and replacing rootConfig cannot
          // interleave across concurrent callbacks.
          synchronized (manager) {
            // With no incoming root config, the manager is reset to DEFAULT_ROOT_CONFIG. Otherwise
            // the incoming config replaces the stored one only if nothing is stored or its a field
            // is larger: stored 3 with incoming 5 replaces it, while incoming 2 keeps 3.
            if (rootTelemetryConfiguration == null) {
              rootTelemetryConfiguration = RequestTimeoutTask.DEFAULT_ROOT_CONFIG;
              manager.rootConfig = rootTelemetryConfiguration;
            } else {
              RootTelemetryConfiguration configInManager = manager.rootConfig;
              if (configInManager == null ||
                      configInManager.a < rootTelemetryConfiguration.a) {
                manager.rootConfig = rootTelemetryConfiguration;
              }
            }
          }
        }

        // Unlike code 1, the Bundle for the callback comes from the a field of the response, not
        // directly from the parcel.
        final Bundle connectionBundle = metadataResponse.a;
        // The client is checked again and read again after the telemetry step, so it must still be
        // set at this point.
        Preconditions.checkNotNull(((ServiceCallbacks) this).client, StringDecoder.decode(18855));
        conectionClient = ((ServiceCallbacks) this).client;
        callback = new ConnectionRunnable(conectionClient, statusCodeV2, serviceBinderV2, connectionBundle);
        Handler handler2 = conectionClient.handler;
        handler2.sendMessage(handler2.obtainMessage(1, ((ServiceCallbacks) this).connectionId, -1, callback));
        ((ServiceCallbacks) this).client = null;
        break;
      default:
        return false;
    }
    // This is reached only for handled codes, and it tells the caller that the transaction
    // completed without an exception.
    to.writeNoException();
    return true;
  }
}
