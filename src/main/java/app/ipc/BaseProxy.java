/*
 * Requests follow a fixed order. obtainData yields a parcel that already holds the descriptor
 * token, and the caller writes its arguments into it. transactForReply then sends it with flags 0
 * and takes over recycling the request, while the caller keeps ownership of the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: requests carry the descriptor, replies are checked. */
public class BaseProxy implements IInterface {

  public final IBinder remote;
  public final String descriptor;

  public BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  /** A new request parcel that starts with the interface token. */
  public final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Sends the request and returns the reply, which the caller recycles. The request is always
   * recycled; an exception written by the remote side is rethrown here.
   */
  public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // readException throws if the remote side wrote an exception header, so on success the reply
      // is positioned at the first result value.
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }
}
