/*
 * Client-side proxy for IVersionService. Each call takes a data parcel from BaseProxy, sends it
 * with transaction code 1 or 2 through transactForReply, reads one value from the reply and
 * recycles the reply. Code 1 returns a binder wrapped as an IObjectWrapper and code 2 returns an
 * int, matching the codes VersionStub dispatches.
 */
package app.connect.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.ipc.BaseProxy;
import strings.StringDecoder;

/** Proxy implementing {@link IVersionService}. */
public final class TelemetryServiceProxy extends BaseProxy implements IVersionService {

  /**
   * Creates a new proxy implementing {@link IVersionService}.
   */
  public TelemetryServiceProxy(IBinder binder) {
    super(binder, StringDecoder.decode(17244));
  }

  @Override
  public final IObjectWrapper getTelemetryConfig() throws RemoteException {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 1);
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final int getVersion() throws RemoteException {
    Parcel data = obtainData();
    Parcel reply = transactForReply(data, 2);
    int version = reply.readInt();
    reply.recycle();
    return version;
  }
}
