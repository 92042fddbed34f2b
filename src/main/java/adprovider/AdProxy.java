/*
 * Talks to the advertising-id service through a binder: each method builds a request parcel, sends
 * it under a numbered transaction code and reads one value back from the reply.
 */
package adprovider;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseProxy;
import strings.StringDecoder;

/** Client side of the advertising-id service binder. */
public final class AdProxy extends BaseProxy implements IAdProvider {

  public AdProxy(IBinder remote) {
    // The same interface descriptor AdIdFetcher looks the service's local interface up by.
    super(remote, StringDecoder.decode(18766));
  }

  /** Call 1 answers the id as a string. */
  @Override
  public final String getAdId() throws RemoteException {
    // The value is read before the reply is recycled, since a recycled parcel must not be touched.
    Parcel reply = transactForReply(obtainData(), 1);
    String adId = reply.readString();
    reply.recycle();
    return adId;
  }

  /** Call 2 takes a default for the setting (true) and answers the setting. */
  @Override
  public final boolean isLimitTrackingEnabled() throws RemoteException {
    Parcel data = obtainData();
    data.writeInt(1);
    Parcel reply = transactForReply(data, 2);
    // Any non-zero int reads as true.
    boolean limited = reply.readInt() != 0;
    reply.recycle();
    return limited;
  }
}
