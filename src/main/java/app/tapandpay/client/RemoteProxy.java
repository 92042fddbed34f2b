/*
 * Base binder proxy that holds the remote binder and its interface descriptor. Callers take a
 * parcel already headed with the descriptor from newRequestParcel, write their arguments and pass
 * it to transact. transact sends it, rethrows any remote exception and recycles both parcels, so
 * the request parcel must not be used after the call.
 */
package app.tapandpay.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel newRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  public final void transact(Parcel parcel, int code) throws RemoteException {
    Parcel response = Parcel.obtain();
    try {
      remote.transact(code, parcel, response, 0);
      response.readException();
    } finally {
      parcel.recycle();
      response.recycle();
    }
  }
}
