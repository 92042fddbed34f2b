/*
 * Client-side wrapper that pairs a remote IBinder with its interface descriptor; callers fill a
 * request Parcel and invokeRemote sends it.
 */
package auth.credentials.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public BinderProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  /**
   * Takes ownership of the caller's parcel: both parcels are recycled in finally, even on failure,
   * so the request must not be reused afterward.
   */
  public final void invokeRemote(Parcel parcel, int code) throws RemoteException {
    Parcel parcel2 = Parcel.obtain();
    try {
      this.binder.transact(code, parcel, parcel2, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      parcel2.readException();
    } finally {
      parcel.recycle();
      parcel2.recycle();
    }
  }

}
